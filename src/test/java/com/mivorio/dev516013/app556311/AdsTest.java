/*
 * Checks the ad layer through the pages' content layout. Each test opens a page, shows or skips a
 * banner through an ad network or the fallback manager, and then inspects the layout's children.
 * Time is advanced on the paused main looper to step through the banner's delayed slide. The
 * fallback index is a static field shared by every manager and test, so it is read by reflection
 * and reset before it is counted.
 */
package com.mivorio.dev516013.app556311;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Every page puts its WebView and banner in the layout with id contentLayout, so all checks
     * here read that one container.
     */
    static LinearLayout content(Activity activity) {
        return (LinearLayout) activity.findViewById(R.id.contentLayout);
    }

    @Test
    public void everyPageShowsTheBannerAfterItsWebView() {
        for (Class page : PageTest.PAGES) {
            LinearLayout content = content(PageTest.open(page, null));
            // Exactly two children, the WebView at index 0 and a TextView reading "Ad" at index 1,
            // for all twelve pages.
            assertEquals(2, content.getChildCount());
            assertEquals(R.id.webView1, content.getChildAt(0).getId());
            assertEquals("Ad", ((TextView) content.getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void bannerSlidesAwayAfterTwentySecondsUpOrDown() {
        // The same timing must hold whichever way the banner leaves.
        for (AnimationDirection direction : new AnimationDirection[] { AnimationDirection.UP, AnimationDirection.DOWN }) {
            Activity activity = PageTest.open(Custompage326780.class, null);
            // An enabled network returns true and appends its banner as a third child, at index 2
            // after the WebView and the page's own banner.
            assertTrue(new PrimaryAdNetwork().show(activity, content(activity), direction));
            View banner = content(activity).getChildAt(2);
            // 19,900 ms is just short of the slide: no animation has started yet and the banner is
            // still visible.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(19900));
            assertTrue(shadowOf(banner).getAnimations().isEmpty());
            assertEquals(View.VISIBLE, banner.getVisibility());
            // Robolectric runs a started view animation through to its end at once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The further 100 ms reaches 20,000 ms in total, the point at which a
            // TranslateAnimation has run and left the banner GONE.
            assertTrue(shadowOf(banner).getAnimations().get(0) instanceof TranslateAnimation);
            assertEquals(View.GONE, banner.getVisibility());
        }
    }

    @Test
    public void noSlideOnALowRamDevice() {
        Activity activity = PageTest.open(Custompage326780.class, null);
        // The low-RAM flag is set before show is called; after 30 seconds, well past the 20-second
        // mark, there is still no animation and the banner stays visible.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setIsLowRamDevice(true);
        new PrimaryAdNetwork().show(activity, content(activity), AnimationDirection.UP);
        View banner = content(activity).getChildAt(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(shadowOf(banner).getAnimations().isEmpty());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void networkThatIsNotEnabledAddsNothing() {
        Activity activity = PageTest.open(Custompage326780.class, null);
        // show returns false for a network that is not enabled, and the layout keeps its two
        // original children.
        assertFalse(new LeadBoltNetwork().show(activity, content(activity), AnimationDirection.UP));
        assertEquals(2, content(activity).getChildCount());
    }

    /**
     * Reads the private static counter directly; because it is static, its value carries over
     * between managers and tests unless it is reset.
     */
    static int fallbackIndex() {
        return ReflectionHelpers.getStaticField(FallbackAdManager.class, "fallbackIndex");
    }

    @Test
    public void fallbackIndexMovesByOneAndResets() {
        Activity activity = PageTest.open(Custompage326780.class, null);
        FallbackAdManager manager = new FallbackAdManager();
        manager.resetFallbackIndex();
        manager.showNextFallbackAd(activity, content(activity));
        manager.showNextFallbackAd(activity, content(activity));
        // Two shows after a reset leave the index at 2, so a reset sets it to 0 and each show adds
        // 1.
        assertEquals(2, fallbackIndex());
        manager.showNextFallbackAd(activity, null);
        // A null container leaves the index at 2, so nothing is counted when there is nowhere to
        // show the ad.
        assertEquals(2, fallbackIndex());
        manager.resetFallbackIndex();
        manager.showNextFallbackAd(activity, content(activity));
        // A fresh reset followed by one show gives 1, proving the reset also works after the index
        // has moved.
        assertEquals(1, fallbackIndex());
    }
}
