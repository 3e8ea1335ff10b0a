// Stand-in for the Smaato SDK.
package com.smaato.sdk.interstitial;

import android.app.Activity;

public final class InterstitialAd {

    private final EventListener listener;

    InterstitialAd(EventListener listener) {
        this.listener = listener;
    }

    // Opens and closes at once: this stand-in has no ad screen to show over the activity.
    public void showAd(Activity activity) {
        listener.onAdOpened(this);
        listener.onAdImpression(this);
        listener.onAdClosed(this);
    }
}
