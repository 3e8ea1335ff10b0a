// Stand-in for the Smaato SDK.
package com.smaato.sdk.nativead;

public enum NativeAdError {
    INVALID_REQUEST
}
