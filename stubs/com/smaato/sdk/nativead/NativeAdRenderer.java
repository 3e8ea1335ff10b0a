// Stand-in for the Smaato SDK.
package com.smaato.sdk.nativead;

import android.view.View;
import android.widget.TextView;

public final class NativeAdRenderer {

    private final NativeAd ad;
    private final NativeAd.Listener listener;
    private final String title;

    NativeAdRenderer(NativeAd ad, NativeAd.Listener listener, String title) {
        this.ad = ad;
        this.listener = listener;
        this.title = title;
    }

    /**
     * Sets only the title, text and call-to-action views, to fixed words; the Smaato SDK renders
     * the ad's own assets.
     */
    public void renderInView(NativeAdView view) {
        setText(view.titleView(), title);
        setText(view.textView(), "A stand-in ad");
        setText(view.ctaView(), "Open");
    }

    private static void setText(TextView view, String text) {
        if (view != null) view.setText(text);
    }

    public void registerForImpression(View view) {
        listener.onAdImpressed(ad);
    }

    public void registerForClicks(View view) {
        if (view != null) view.setOnClickListener(v -> listener.onAdClicked(ad));
    }
}
