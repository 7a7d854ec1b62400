/*
 * Checks the launcher grid and its icon loading. The grid shows twelve labelled cells, and a tap
 * opens the matching page. An IconLoader reads icons on its own thread and delivers each one to a
 * target that holds an ImageView and an index. A cell's tag must still hold that index when the
 * icon arrives, and the tag is cleared once the icon is delivered. Decoded icons go into an
 * LruDrawableCache that later requests can use. Tests wait for the loader thread to end and then
 * drain the main looper before checking the results.
 */
package com.mivorio.dev516013.app556311;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Waits up to 10 seconds for the loader thread to end, then runs anything it left on the main
     * looper, so that delivered icons are set before the assertions.
     */
    static void awaitLoads(IconLoader loader) throws InterruptedException {
        loader.loaderThread.join(10000);
        HelpersTest.idle();
    }

    @Test
    public void gridListsTheTwelvePagesWithTheirIconsAndATapOpensOne() throws Exception {
        Activity000 launcher = Robolectric.setupActivity(Activity000.class);
        HelpersTest.idle();
        GridView grid = (GridView) launcher.findViewById(R.id.grid);
        // Twelve cells labelled "Page 1" to "Page 12", in that order, so each label is its
        // position plus one.
        assertEquals(12, grid.getChildCount());
        for (int i = 0; i < 12; i++) {
            assertEquals("Page " + (i + 1), ((TextView) grid.getChildAt(i).findViewById(R.id.label)).getText().toString());
        }
        ImageView icon = (ImageView) grid.getChildAt(11).findViewById(R.id.icon);
        // Icons arrive asynchronously, so this polls up to 1000 times at 10 ms each, about 10
        // seconds, draining the looper every time.
        for (int tries = 0; icon.getDrawable() == null && tries < 1000; tries++) {
            Thread.sleep(10);
            HelpersTest.idle();
        }
        // The last cell, index 11, gets page_icon_326785, the icon of the last page.
        assertEquals(R.drawable.page_icon_326785, shadowOf(icon.getDrawable()).getCreatedFromResId());

        shadowOf(grid).performItemClick(9);
        HelpersTest.idle();
        // Tapping cell 9 opens Custompage326783, the tenth page, so cell position and page order
        // match.
        assertEquals(Custompage326783.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void iconArrivesAndASecondRequestIsServedFromTheCache() throws Exception {
        Activity000 launcher = Robolectric.setupActivity(Activity000.class);
        IconLoader loader = new IconLoader(new LruDrawableCache(launcher), launcher);
        ImageView first = new ImageView(launcher);
        // Tagging the cell with the same index that the target carries marks it as still waiting
        // for icon 4.
        first.setTag(4);
        loader.loadIcon(4, new ImageViewDrawableTarget(first, 4));
        awaitLoads(loader);
        // Index 4 yields page_icon_326768, and the tag is cleared to null once the icon has been
        // delivered.
        assertEquals(R.drawable.page_icon_326768, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertNull(first.getTag());

        // Without its context the loader can no longer read the icon array: only the cache can answer.
        loader.contextRef = new WeakReference(null);
        ImageView second = new ImageView(launcher);
        second.setTag(4);
        loader.loadIcon(4, new ImageViewDrawableTarget(second, 4));
        awaitLoads(loader);
        // Both cells hold the very same Bitmap object, so the second request was answered from the
        // cache and not decoded again.
        assertSame(((BitmapDrawable) first.getDrawable()).getBitmap(), ((BitmapDrawable) second.getDrawable()).getBitmap());
    }

    @Test
    public void iconsStillLoadAfterTheArrayWasRecycledAndReloaded() throws Exception {
        Activity000 launcher = Robolectric.setupActivity(Activity000.class);
        IconLoader loader = new IconLoader(new LruDrawableCache(launcher), launcher);
        // Recycle, reload, recycle: after the icons were recycled the second time, index 4 must
        // still load page_icon_326768, so a recycle must not leave the loader unable to decode.
        loader.recycleIcons();
        loader.reloadIcons(launcher.getResources());
        loader.recycleIcons();
        ImageView cell = new ImageView(launcher);
        cell.setTag(4);
        loader.loadIcon(4, new ImageViewDrawableTarget(cell, 4));
        awaitLoads(loader);
        assertEquals(R.drawable.page_icon_326768, shadowOf(cell.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cellWhoseTagMovedOnKeepsItsNewerImage() throws Exception {
        Activity000 launcher = Robolectric.setupActivity(Activity000.class);
        IconLoader loader = new IconLoader(new LruDrawableCache(launcher), launcher);
        ImageView cell = new ImageView(launcher);
        cell.setTag(2);
        loader.loadIcon(2, new ImageViewDrawableTarget(cell, 2));
        ColorDrawable newer = new ColorDrawable(0xFF00FF00);
        // The tag moves from 2 to 7 and a newer drawable is set before the load of icon 2
        // finishes; the late result must then leave the cell alone.
        cell.setTag(7);
        cell.setImageDrawable(newer);
        awaitLoads(loader);
        // assertSame confirms the cell still holds the newer ColorDrawable, so the late icon was
        // dropped because of the tag mismatch.
        assertSame(newer, cell.getDrawable());
    }

    /**
     * A plain class, not an Activity, with a public runIntent(Activity) method; it records the
     * activity it was given in the static field ranWith.
     */
    public static class Runner {
        static Activity ranWith;

        public void runIntent(Activity activity) {
            ranWith = activity;
        }
    }

    @Test
    public void launchByNameStartsNothingForAnUnknownClassAndRunsAPlainOne() {
        Activity000 launcher = Robolectric.setupActivity(Activity000.class);
        // An unknown class name must neither throw nor start an activity.
        ActivityLauncher.launchActivityByName(launcher, "NoSuchPage", "Nothing");
        HelpersTest.idle();
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // The name is given without a package, in the binary form LauncherTest$Runner used for a
        // nested class; the launcher passes itself to runIntent and starts no activity.
        ActivityLauncher.launchActivityByName(launcher, "LauncherTest$Runner", "Runner");
        HelpersTest.idle();
        assertSame(launcher, Runner.ranWith);
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
