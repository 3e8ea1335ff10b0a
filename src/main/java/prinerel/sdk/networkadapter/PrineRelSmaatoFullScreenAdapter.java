/*
 * Adapts Smaato rewarded and interstitial ads to the PrineRel full-screen contract. Each load
 * stores the loaded ad in mAd1 and calls onAmrReady. The matching show method casts mAd1 back to
 * the type its own load produced, so showVideo must follow loadVideo and showInterstitial must
 * follow loadInterstitial. Close, click and reward events map to onAmrDismiss, onAmrClick and
 * onAmrComplete. Load errors, later errors and TTL expiry all go to onAmrFail, and the destroy
 * methods only clear mAd1.
 */
package prinerel.sdk.networkadapter;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.interfaces.PrineRelFullScreenInterface;

import androidx.annotation.NonNull;

import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedInterstitial;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.RewardedRequestError;

public class PrineRelSmaatoFullScreenAdapter extends PrineRelFullScreenInterface {

    @Override
    public void loadVideo() {

        // The ad space id comes from mBannerResponseItem, and the result arrives only through this
        // listener.
        RewardedInterstitial.loadAd(mBannerResponseItem.AdSpaceId, new EventListener() {
            @Override
            public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                mAd1 = rewardedInterstitialAd;
                onAmrReady();
            }

            @Override
            public void onAdFailedToLoad(@NonNull RewardedRequestError rewardedRequestError) {
                // The request error is unwrapped to its RewardedError before being turned into a
                // string.
                onAmrFail(mBannerResponseItem, rewardedRequestError.getRewardedError().toString());
            }

            @Override
            public void onAdStarted(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {

            }

            @Override
            public void onAdError(@NonNull RewardedInterstitialAd rewardedInterstitialAd, @NonNull RewardedError rewardedError) {
                // Errors after a successful load also use onAmrFail, not onAmrFailToShow.
                onAmrFail(mBannerResponseItem, rewardedError.toString());
            }

            @Override
            public void onAdClosed(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                onAmrDismiss();
            }

            @Override
            public void onAdClicked(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                onAmrClick();
            }

            @Override
            public void onAdReward(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                // The reward callback is what signals completion to PrineRel.
                onAmrComplete();
            }

            @Override
            public void onAdTTLExpired(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                // An expired ad is reported as a failure, but mAd1 still holds it afterward.
                onAmrFail(mBannerResponseItem, "onAdTTLExpired");
            }
        });

    }

    @Override
    protected void loadInterstitial() {

        // Fully qualified because the rewarded EventListener already owns the short name in the
        // imports.
        Interstitial.loadAd(mBannerResponseItem.AdSpaceId, new com.smaato.sdk.interstitial.EventListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Shares mAd1 with the rewarded path, so a later load of either kind replaces the
                // earlier ad.
                mAd1 = interstitialAd;
                onAmrReady();
            }

            @Override
            public void onAdFailedToLoad(@NonNull InterstitialRequestError interstitialRequestError) {
                onAmrFail(mBannerResponseItem, interstitialRequestError.getInterstitialError().toString());
            }

            @Override
            public void onAdOpened(@NonNull InterstitialAd interstitialAd) {
            }

            @Override
            public void onAdError(@NonNull InterstitialAd interstitialAd, @NonNull InterstitialError interstitialError) {
                onAmrFail(mBannerResponseItem, interstitialError.toString());
            }

            @Override
            public void onAdImpression(@NonNull InterstitialAd interstitialAd) {
            }

            @Override
            public void onAdClicked(@NonNull InterstitialAd interstitialAd) {
                onAmrClick();
            }

            @Override
            public void onAdClosed(@NonNull InterstitialAd interstitialAd) {
                onAmrDismiss();
            }

            @Override
            public void onAdTTLExpired(@NonNull InterstitialAd interstitialAd) {
                onAmrFail(mBannerResponseItem, "onAdTTLExpired");
            }
        });
    }

    @Override
    public void showVideo() {
        // mAd1 is null before any load finishes or after destroyVideo, and that case is reported
        // instead of thrown.
        if (mAd1 != null) {
            ((RewardedInterstitialAd) mAd1).showAd();
        } else {
            onAmrFailToShow(mBannerResponseItem, "mAd1 null");
        }
    }

    @Override
    protected void showInterstitial() {
        // Interstitial display needs an activity, taken from PrineRel rather than passed in.
        if (mAd1 != null) {
            ((InterstitialAd) mAd1).showAd(PrineRel.getInstance().getActivity());
        } else {
            // The same null check as showVideo, reported through onAmrFailToShow with the same
            // message.
            onAmrFailToShow(mBannerResponseItem, "mAd1 null");
        }
    }

    @Override
    protected void destroyInterstitial() {
        // Only the reference is released; no SDK destroy call is made.
        mAd1 = null;
    }

    @Override
    protected void destroyVideo() {
        // Clears the same mAd1 field used by the interstitial path.
        mAd1 = null;
    }
}
