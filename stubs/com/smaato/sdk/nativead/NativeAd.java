// Stand-in for the Smaato SDK.
package com.smaato.sdk.nativead;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.smaato.sdk.sys.Lifecycling;

public final class NativeAd {

    public interface Listener {
        void onAdLoaded(NativeAd nativeAd, NativeAdRenderer nativeAdRenderer);

        void onAdFailedToLoad(NativeAd nativeAd, NativeAdError nativeAdError);

        void onAdImpressed(NativeAd nativeAd);

        void onAdClicked(NativeAd nativeAd);

        void onTtlExpired(NativeAd nativeAd);
    }

    private NativeAd() {
    }

    /**
     * Unlike Smaato, this stub makes no network request; any non-empty id loads, with a title of
     * "Ad " plus the id.
     */
    public static void loadAd(Lifecycling lifecycling, NativeAdRequest request, Listener listener) {
        NativeAd ad = new NativeAd();
        String adSpaceId = request.adSpaceId();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adSpaceId)) listener.onAdFailedToLoad(ad, NativeAdError.INVALID_REQUEST);
            else listener.onAdLoaded(ad, new NativeAdRenderer(ad, listener, "Ad " + adSpaceId));
        });
    }
}
