// Stand-in for the Smaato SDK.
package com.smaato.sdk.banner.widget;

public enum BannerError {
    INVALID_REQUEST
}
