/*
 * Robolectric tests that drive the Smaato adapters through the two base classes. Every listener
 * callback is recorded as a string in events, and each test checks the whole sequence at the end.
 * Before each test, setUp builds an Activity and passes it to the PrineRel singleton. The Smaato
 * classes post load results to the main looper, so each test idles the looper after load and
 * before it calls getView or show or makes assertions.
 */
package prinerel.sdk.networkadapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import prinerel.sdk.PrineRelViewBinder;
import prinerel.sdk.base.PrineRel;
import prinerel.sdk.base.PrineRelBannerResponseItem;
import prinerel.sdk.interfaces.PrineRelBannerInterface;
import prinerel.sdk.interfaces.PrineRelFullScreenInterface;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmaatoAdaptersTest {

    /**
     * Shared by every callback in Events; JUnit makes a new test instance for each method, so the
     * list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();
    private final Events listener = new Events();
    /**
     * The referent stays reachable because PrineRel.init also keeps a strong reference to the same
     * Activity.
     */
    private WeakReference<Activity> activity;

    @Before
    public void setUp() {
        activity = new WeakReference<>(Robolectric.buildActivity(Activity.class).setup().get());
        // Runs before every test and replaces the Activity left in the singleton by the previous
        // test.
        PrineRel.getInstance().init(activity.get());
    }

    @Test
    public void bannerTakesItsZoneSizeReportsClicksAndFailures() {
        PrineRelBannerInterface adapter = new PrineRelSmaatoBannerAdapter();
        adapter.load(item("banner-space", 50, "banner"), activity, listener);
        // A ZoneSize of 50 is expected to give a 320 by 50 view.
        assertBanner(adapter, 320, 50);
        // The adapter is destroyed and then loaded again, to check that it can be reused for a new
        // item.
        adapter.destroy();
        adapter.load(item("banner-space", 90, "banner"), activity, listener);
        // A ZoneSize of 90 is expected to give a 300 by 250 medium rectangle.
        assertBanner(adapter, 300, 250);
        // An empty AdSpaceId is expected to give only the fail event, with no ready or click
        // events.
        adapter.load(item("", 50, "banner"), activity, listener);
        idle();
        assertEquals(List.of("ready", "click", "ready", "click", "fail INVALID_REQUEST"), events);
    }

    private void assertBanner(PrineRelBannerInterface adapter, int width, int height) {
        idle();
        // Null inflater, binder and parent are fine here because the banner path of getView
        // ignores them.
        View banner = adapter.getView(null, null, activity, null);
        assertEquals(width, banner.getLayoutParams().width);
        assertEquals(height, banner.getLayoutParams().height);
        // Clicking the view is expected to add a click event right after that load's ready event.
        banner.performClick();
    }

    @Test
    public void nativeAdRendersIntoTheBinderLayoutAndReportsCallToActionClicks() {
        PrineRelBannerInterface adapter = new PrineRelSmaatoBannerAdapter();
        adapter.load(item("native-space", 0, "native"), activity, listener);
        idle();
        PrineRelViewBinder binder = new PrineRelViewBinder();
        // This Android layout has text1 and text2, which become the title and the call to action;
        // textId and the image ids stay 0.
        binder.layoutId = android.R.layout.simple_list_item_2;
        binder.titleId = android.R.id.text1;
        binder.callToActionId = android.R.id.text2;
        View view = adapter.getView(LayoutInflater.from(activity.get()), binder, activity, new FrameLayout(activity.get()));
        // The title "Ad native-space" is built from the ad space id, which shows that the title
        // was rendered into the binder's title view.
        assertEquals("Ad native-space", ((TextView) view.findViewById(android.R.id.text1)).getText().toString());
        view.findViewById(android.R.id.text2).performClick();
        adapter.destroy();
        assertEquals(List.of("ready", "click"), events);
    }

    @Test
    public void rewardedVideoCompletesThenDismissesAndFailsToShowOnceDestroyed() {
        PrineRelFullScreenInterface adapter = new PrineRelSmaatoFullScreenAdapter();
        adapter.load(item("video-space", 0, "video"), listener);
        idle();
        // One show is expected to produce complete and then dismiss, in that order.
        adapter.show();
        adapter.destroy();
        // A show after destroy is expected to fail through onFailToShow, with the error text "mAd1
        // null", and not through onFail.
        adapter.show();
        assertEquals(List.of("ready", "complete", "dismiss", "failToShow mAd1 null"), events);
    }

    @Test
    public void interstitialShowsInPrineRelsActivityAndFailsWithoutAdSpace() {
        PrineRelFullScreenInterface adapter = new PrineRelSmaatoFullScreenAdapter();
        adapter.load(item("interstitial-space", 0, "interstitial"), listener);
        idle();
        // An interstitial show is expected to add only dismiss, with no complete event.
        adapter.show();
        // A null AdSpaceId fails the same way as an empty one, because TextUtils.isEmpty treats
        // null as empty.
        adapter.load(item(null, 0, "interstitial"), listener);
        idle();
        assertEquals(List.of("ready", "dismiss", "fail INVALID_REQUEST"), events);
    }

    private static PrineRelBannerResponseItem item(String adSpaceId, int zoneSize, String type) {
        PrineRelBannerResponseItem item = new PrineRelBannerResponseItem();
        item.AdSpaceId = adSpaceId;
        item.ZoneSize = zoneSize;
        item.Type = type;
        return item;
    }

    private static void idle() {
        // Runs every task posted to the main looper, which includes the pending load callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Implements both listener interfaces at once. onReady is overloaded, while onFail and onClick
     * have matching signatures, so one method serves both adapter kinds.
     */
    private class Events implements PrineRelBannerInterface.Listener, PrineRelFullScreenInterface.Listener {
        public void onReady(PrineRelBannerInterface adapter) {
            events.add("ready");
        }

        public void onReady(PrineRelFullScreenInterface adapter) {
            events.add("ready");
        }

        public void onFail(PrineRelBannerResponseItem item, String error) {
            events.add("fail " + error);
        }

        public void onFailToShow(PrineRelBannerResponseItem item, String error) {
            events.add("failToShow " + error);
        }

        public void onClick(PrineRelBannerResponseItem item) {
            events.add("click");
        }

        public void onDismiss(PrineRelBannerResponseItem item) {
            events.add("dismiss");
        }

        public void onComplete(PrineRelBannerResponseItem item) {
            events.add("complete");
        }
    }
}
