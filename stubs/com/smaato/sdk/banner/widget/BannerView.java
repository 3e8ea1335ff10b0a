// Stand-in for the Smaato SDK.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.ad.BannerAdSize;

public class BannerView extends FrameLayout {

    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, BannerError bannerError);

        void onAdImpression(BannerView bannerView);

        void onAdClicked(BannerView bannerView);

        void onAdTTLExpired(BannerView bannerView);
    }

    private EventListener listener;

    public BannerView(Context context) {
        super(context);
        setOnClickListener(v -> listener.onAdClicked(this));
    }

    /**
     * Unlike the Smaato SDK, which requests an ad over the network, this stub loads any non-empty
     * id and fails only on an empty or null one.
     */
    public void loadAd(String adSpaceId, BannerAdSize size) {
        setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adSpaceId)) listener.onAdFailedToLoad(this, BannerError.INVALID_REQUEST);
            else listener.onAdLoaded(this);
        });
    }

    // This stand-in never reloads.
    public void setAutoReloadInterval(AutoReloadInterval interval) {
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        setOnClickListener(null);
    }
}
