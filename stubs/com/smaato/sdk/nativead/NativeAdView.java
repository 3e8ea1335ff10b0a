// Stand-in for the Smaato SDK.
package com.smaato.sdk.nativead;

import android.view.View;
import android.widget.TextView;

public interface NativeAdView {
    TextView titleView();

    TextView textView();

    TextView sponsoredView();

    TextView ctaView();

    View iconView();

    View mediaView();

    View privacyView();

    View ratingView();
}
