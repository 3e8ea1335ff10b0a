// Stand-in for the Smaato SDK.
package com.smaato.sdk.interstitial;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class Interstitial {

    private Interstitial() {
    }

    /**
     * Unlike Smaato, this stub makes no network request, and any non-empty id loads.
     */
    public static void loadAd(String adSpaceId, EventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adSpaceId)) listener.onAdFailedToLoad(new InterstitialRequestError(InterstitialError.INVALID_REQUEST));
            else listener.onAdLoaded(new InterstitialAd(listener));
        });
    }
}
