// Stand-in for the Smaato SDK.
package com.smaato.sdk.interstitial;

public final class InterstitialRequestError {

    private final InterstitialError error;

    InterstitialRequestError(InterstitialError error) {
        this.error = error;
    }

    public InterstitialError getInterstitialError() {
        return error;
    }
}
