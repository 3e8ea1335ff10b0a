// Stand-in for the Smaato SDK.
package com.smaato.sdk.rewarded;

public final class RewardedInterstitialAd {

    private final EventListener listener;

    RewardedInterstitialAd(EventListener listener) {
        this.listener = listener;
    }

    // Starts, rewards and closes at once: this stand-in plays no video.
    public void showAd() {
        listener.onAdStarted(this);
        listener.onAdReward(this);
        listener.onAdClosed(this);
    }
}
