/*
 * Adapts the Smaato banner and native ad SDKs to the PrineRel banner contract, reporting load,
 * click, failure and expiry through onAmrReady, onAmrClick and onAmrFail. loadBanner builds a
 * BannerView whose loaded instance lands in mAd for getBannerAdView and destroyBanner. loadNative
 * stores the NativeAd in mAd and its renderer in mAd1. getNativeAdView takes that renderer and
 * then overwrites mAd1 with the NativeAdView it built, so each call needs a fresh successful
 * native load before it. destroyNative only clears both references.
 */
package prinerel.sdk.networkadapter;

import prinerel.sdk.PrineRelViewBinder;
import prinerel.sdk.base.PrineRel;
import prinerel.sdk.interfaces.PrineRelBannerInterface;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.NativeAdRenderer;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.nativead.NativeAdView;
import com.smaato.sdk.sys.Lifecycling;

import java.lang.ref.WeakReference;

public class PrineRelSmaatoBannerAdapter extends PrineRelBannerInterface {

    private NativeAdRequest request;

    @Override
    public boolean loadBanner(WeakReference<Activity> activityReference) {

        // The view is built from the PrineRel context; activityReference is not used here.
        BannerView bannerView = new BannerView(PrineRel.getInstance().getContext());
        // Only a ZoneSize of exactly 50 selects 320x50; any other value, such as 250 or 90,
        // requests a 300x250 rectangle.
        bannerView.loadAd(mBannerResponseItem.AdSpaceId, mBannerResponseItem.ZoneSize == 50 ? BannerAdSize.XX_LARGE_320x50 : BannerAdSize.MEDIUM_RECTANGLE_300x250);
        // With reload disabled, the view keeps its first ad instead of fetching new ones on a
        // timer.
        bannerView.setAutoReloadInterval(AutoReloadInterval.DISABLED);
        bannerView.setEventListener(new BannerView.EventListener() {
            @Override
            public void onAdLoaded(@NonNull BannerView bannerView) {
                // Keeps the loaded view so getBannerAdView can return it and destroyBanner can
                // release it.
                mAd = bannerView;
                onAmrReady();
            }

            @Override
            public void onAdFailedToLoad(@NonNull BannerView bannerView, @NonNull BannerError bannerError) {
                // The SDK error is passed on only as its string form.
                onAmrFail(mBannerResponseItem, bannerError.toString());
            }

            @Override
            public void onAdImpression(@NonNull BannerView bannerView) {
            }

            @Override
            public void onAdClicked(@NonNull BannerView bannerView) {
                onAmrClick();
            }

            @Override
            public void onAdTTLExpired(@NonNull BannerView bannerView) {
                // Expiry goes through the same failure path as a failed load.
                onAmrFail(mBannerResponseItem, "onAdTTLExpired");
            }
        });

        // True only means the request was started; the outcome arrives later through the listener.
        return true;
    }

    @Override
    protected View getBannerAdView(WeakReference<Activity> activityReference) {
        // This is null until onAdLoaded has run, and the cast assumes mAd came from loadBanner
        // rather than loadNative.
        return (View) mAd;
    }

    @Override
    protected void destroyBanner() {
        // mAd is left set after destroy, so this method does not make getBannerAdView return null.
        if (mAd != null) ((BannerView) mAd).destroy();
    }

    @Override
    protected boolean loadNative(WeakReference<Activity> activityReference) {

        // The request is kept in a field, and adSpaceId reads mBannerResponseItem whenever the SDK
        // calls it.
        request = new NativeAdRequest() {
            @NonNull
            @Override
            public String adSpaceId() {
                return mBannerResponseItem.AdSpaceId;
            }

            @Override
            public boolean shouldReturnUrlsForImageAssets() {
                return true;
            }
        };

        NativeAd.Listener listener = new NativeAd.Listener() {
            @Override
            public void onAdLoaded(@NonNull NativeAd nativeAd, @NonNull NativeAdRenderer nativeAdRenderer) {
                mAd = nativeAd;
                // The renderer is parked in mAd1 until getNativeAdView uses it to fill the
                // inflated layout.
                mAd1 = nativeAdRenderer;
                onAmrReady();
            }

            @Override
            public void onAdFailedToLoad(@NonNull NativeAd nativeAd, @NonNull NativeAdError nativeAdError) {
                onAmrFail(mBannerResponseItem, nativeAdError.toString());
            }

            @Override
            public void onAdImpressed(@NonNull NativeAd nativeAd) {
            }

            @Override
            public void onAdClicked(@NonNull NativeAd nativeAd) {
                onAmrClick();
            }

            @Override
            public void onTtlExpired(@NonNull NativeAd nativeAd) {
                onAmrFail(mBannerResponseItem, "onTtlExpired");
            }
        };

        // Lifecycle is tied to the activity PrineRel currently holds, not to activityReference.
        NativeAd.loadAd(Lifecycling.of(PrineRel.getInstance().getActivity()), request, listener);

        return true;
    }

    @Override
    protected View getNativeAdView(LayoutInflater layoutInflater, PrineRelViewBinder binder, WeakReference<Activity> activityReference, ViewGroup parent) {

        // Inflated with attachToRoot false, so the caller adds the returned view to a parent
        // itself.
        final View adView = layoutInflater.inflate(binder.layoutId, parent, false);

        // Each slot resolves its view through a binder id on every call, and findViewById gives
        // null for an id the layout lacks. Sponsored and rating always return null, so those
        // assets have no target view.
        NativeAdView nativeAdView = new NativeAdView() {
            @Nullable
            @Override
            public TextView titleView() {
                return adView.findViewById(binder.titleId);
            }

            @Nullable
            @Override
            public TextView textView() {
                return adView.findViewById(binder.textId);
            }

            @Nullable
            @Override
            public TextView sponsoredView() {
                return null;
            }

            @Nullable
            @Override
            public TextView ctaView() {
                return adView.findViewById(binder.callToActionId);
            }

            @Nullable
            @Override
            public View iconView() {
                return adView.findViewById(binder.iconImageId);
            }

            @Nullable
            @Override
            public View mediaView() {
                return adView.findViewById(binder.mainImageId);
            }

            @Nullable
            @Override
            public View privacyView() {
                return adView.findViewById(binder.privacyIconId);
            }

            @Nullable
            @Override
            public View ratingView() {
                return null;
            }
        };

        // The cast must come before the next line, which replaces mAd1 with the NativeAdView.
        NativeAdRenderer nativeRenderer = (NativeAdRenderer) mAd1;
        mAd1 = nativeAdView;
        // Renders first, then registers the whole layout for impressions, and only the
        // call-to-action view for clicks.
        nativeRenderer.renderInView(nativeAdView);
        nativeRenderer.registerForImpression(adView);
        // ctaView() looks the view up again, so a layout without that id registers null for
        // clicks.
        nativeRenderer.registerForClicks(nativeAdView.ctaView());

        return adView;
    }

    @Override
    protected void destroyNative() {
        // Only the references are dropped; no SDK cleanup method is called on the ad or renderer.
        mAd = null;
        mAd1 = null;
    }
}
