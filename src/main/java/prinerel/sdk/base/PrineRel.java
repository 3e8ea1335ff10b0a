/*
 * Keeps one shared instance that holds the Activity passed to init and that Activity's application
 * context. Both getters return null until init runs, and each later init replaces both values.
 */
package prinerel.sdk.base;

import android.app.Activity;
import android.content.Context;

public class PrineRel {

    private static PrineRel instance;

    private Activity activity;
    private Context context;

    /**
     * Synchronized so that two threads making the first call at once cannot create two instances.
     */
    public static synchronized PrineRel getInstance() {
        if (instance == null) instance = new PrineRel();
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
        context = activity.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }
}
