// Stand-in for the Smaato SDK.
package com.smaato.sdk.nativead;

public interface NativeAdRequest {
    String adSpaceId();

    boolean shouldReturnUrlsForImageAssets();
}
