// Stand-in for the Smaato SDK.
package com.smaato.sdk.sys;

import android.app.Activity;

public final class Lifecycling {

    private Lifecycling() {
    }

    // This stand-in does not tie ads to the activity's lifecycle.
    public static Lifecycling of(Activity activity) {
        return new Lifecycling();
    }
}
