/*
 * Base class for banner and native adapters. load stores the item and listener and then passes
 * control to one abstract load hook, chosen by Type. getView and destroy read the stored item
 * again, so load must run first or isNative throws a NullPointerException. Subclasses report
 * results through the onAmr helpers, which forward to the listener from the latest load.
 */
package prinerel.sdk.interfaces;

import prinerel.sdk.PrineRelViewBinder;
import prinerel.sdk.base.PrineRelBannerResponseItem;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * A network's banner and native adapter. Callers go through load, getView and destroy, which
 * choose the format from the item's Type.
 */
public abstract class PrineRelBannerInterface {

    public interface Listener {
        void onReady(PrineRelBannerInterface adapter);

        void onFail(PrineRelBannerResponseItem item, String error);

        void onClick(PrineRelBannerResponseItem item);
    }

    /**
     * Set only by load and read by isNative, so the format stays fixed until the next load.
     */
    protected PrineRelBannerResponseItem mBannerResponseItem;
    /**
     * Untyped slots for a subclass's ad objects; this base class never reads or clears them.
     */
    protected Object mAd;
    protected Object mAd1;
    private Listener listener;

    protected abstract boolean loadBanner(WeakReference<Activity> activityReference);

    protected abstract View getBannerAdView(WeakReference<Activity> activityReference);

    protected abstract void destroyBanner();

    protected abstract boolean loadNative(WeakReference<Activity> activityReference);

    protected abstract View getNativeAdView(LayoutInflater layoutInflater, PrineRelViewBinder binder, WeakReference<Activity> activityReference, ViewGroup parent);

    protected abstract void destroyNative();

    public boolean load(PrineRelBannerResponseItem item, WeakReference<Activity> activityReference, Listener listener) {
        mBannerResponseItem = item;
        this.listener = listener;
        // The result is whatever the hook returns. Type "native" calls loadNative, while "banner",
        // "video" or null all call loadBanner.
        return isNative() ? loadNative(activityReference) : loadBanner(activityReference);
    }

    public View getView(LayoutInflater layoutInflater, PrineRelViewBinder binder, WeakReference<Activity> activityReference, ViewGroup parent) {
        // Only the native path uses the inflater, binder and parent; the banner path ignores them,
        // so callers may pass null for a banner.
        return isNative() ? getNativeAdView(layoutInflater, binder, activityReference, parent) : getBannerAdView(activityReference);
    }

    public void destroy() {
        if (isNative()) destroyNative();
        else destroyBanner();
    }

    private boolean isNative() {
        // The constant goes on the left so a null Type gives false instead of throwing; the match
        // is exact and case-sensitive.
        return "native".equals(mBannerResponseItem.Type);
    }

    /**
     * Throws a NullPointerException if a subclass calls it before any load has stored a listener.
     */
    protected void onAmrReady() {
        listener.onReady(this);
    }

    /**
     * Unlike click, this takes the item as an argument instead of using the stored one, so the
     * subclass decides which item it reports.
     */
    protected void onAmrFail(PrineRelBannerResponseItem item, String error) {
        listener.onFail(item, error);
    }

    protected void onAmrClick() {
        listener.onClick(mBannerResponseItem);
    }
}
