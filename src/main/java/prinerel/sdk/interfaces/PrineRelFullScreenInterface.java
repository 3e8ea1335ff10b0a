/*
 * Base class for rewarded video and interstitial adapters. load stores the item and listener and
 * starts the hook chosen by Type; the result arrives only later, through a listener callback. show
 * and destroy read the stored item again, so load must come first. The onAmr helpers let
 * subclasses report load failures apart from show failures, and report clicks, dismissals and
 * rewards.
 */
package prinerel.sdk.interfaces;

import prinerel.sdk.base.PrineRelBannerResponseItem;

/**
 * A network's rewarded video and interstitial adapter. Callers go through load, show and destroy,
 * which choose the format from the item's Type.
 */
public abstract class PrineRelFullScreenInterface {

    public interface Listener {
        void onReady(PrineRelFullScreenInterface adapter);

        void onFail(PrineRelBannerResponseItem item, String error);

        void onFailToShow(PrineRelBannerResponseItem item, String error);

        void onClick(PrineRelBannerResponseItem item);

        void onDismiss(PrineRelBannerResponseItem item);

        void onComplete(PrineRelBannerResponseItem item);
    }

    protected PrineRelBannerResponseItem mBannerResponseItem;
    /**
     * Untyped slot for a subclass's ad object; this base class never reads or clears it.
     */
    protected Object mAd1;
    private Listener listener;

    protected abstract void loadVideo();

    protected abstract void loadInterstitial();

    protected abstract void showVideo();

    protected abstract void showInterstitial();

    protected abstract void destroyVideo();

    protected abstract void destroyInterstitial();

    public void load(PrineRelBannerResponseItem item, Listener listener) {
        mBannerResponseItem = item;
        this.listener = listener;
        // Type "video" calls loadVideo, and any other value, including "interstitial" or null,
        // calls loadInterstitial.
        if (isVideo()) loadVideo();
        else loadInterstitial();
    }

    /**
     * Uses the item from the latest load to pick the format, so calling it before load throws a
     * NullPointerException.
     */
    public void show() {
        if (isVideo()) showVideo();
        else showInterstitial();
    }

    public void destroy() {
        if (isVideo()) destroyVideo();
        else destroyInterstitial();
    }

    private boolean isVideo() {
        // Exact, case-sensitive match, and a null Type gives false.
        return "video".equals(mBannerResponseItem.Type);
    }

    protected void onAmrReady() {
        listener.onReady(this);
    }

    protected void onAmrFail(PrineRelBannerResponseItem item, String error) {
        listener.onFail(item, error);
    }

    /**
     * Kept apart from onAmrFail so a listener can tell a failed show of a loaded ad from a failed
     * load.
     */
    protected void onAmrFailToShow(PrineRelBannerResponseItem item, String error) {
        listener.onFailToShow(item, error);
    }

    protected void onAmrClick() {
        listener.onClick(mBannerResponseItem);
    }

    protected void onAmrDismiss() {
        listener.onDismiss(mBannerResponseItem);
    }

    protected void onAmrComplete() {
        listener.onComplete(mBannerResponseItem);
    }
}
