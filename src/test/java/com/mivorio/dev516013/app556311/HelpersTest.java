/*
 * Checks the menu and launch behaviour shared by the pages: the home icon, the About dialog,
 * unknown menu items and the launcher grid. Each check runs on one page from each of the three
 * page styles. After each click the paused main looper is drained so that any activity start or
 * dialog posted by the click is recorded before the assertions.
 */
package com.mivorio.dev516013.app556311;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Runs everything queued on the main looper; without it, starts posted by a click would not
     * yet show up in getNextStartedActivity.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeIconOpensTheLauncherGridWithClearTop() {
        for (Class page : PageTest.GROUPS) {
            Activity activity = PageTest.open(page, null);
            ImageView home = (ImageView) activity.getWindow().getDecorView().findViewById(android.R.id.home);
            // The action-bar home icon must be drawn from the button_grid drawable, not from the
            // app icon.
            assertEquals(R.drawable.button_grid, shadowOf(home.getDrawable()).getCreatedFromResId());

            // clickMenuItem returns true only when the page's menu handler reports the item as
            // consumed.
            assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
            idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Activity000.class.getName(), intent.getComponent().getClassName());
            // Masking with the flag tests the CLEAR_TOP bit alone, whatever other flags the intent
            // carries.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    @Test
    public void aboutShowsTheAppLabelAndVersion() {
        for (Class page : PageTest.GROUPS) {
            Activity activity = PageTest.open(page, null);
            assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
            // The message holds only the version name, "1.0", with no extra text.
            assertEquals("1.0", shadowOf(dialog).getMessage().toString());
        }
    }

    @Test
    public void unknownItemFallsThrough() {
        for (Class page : PageTest.GROUPS) {
            Activity activity = PageTest.open(page, null);
            // webView1 is not a menu item id, so the handler must return false and start no
            // activity and show no dialog.
            assertFalse(shadowOf(activity).clickMenuItem(R.id.webView1));
            idle();
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertNull(shadowOf(activity).getLastShownDialogId());
        }
    }

    @Test
    public void twoQuickLaunchesStartInOrder() {
        Activity000 launcher = Robolectric.setupActivity(Activity000.class);
        idle();
        GridView grid = (GridView) launcher.findViewById(R.id.grid);
        // Both cells are tapped before the looper is drained, so the two starts are queued back to
        // back.
        shadowOf(grid).performItemClick(1);
        shadowOf(grid).performItemClick(0);
        idle();
        // getNextStartedActivity hands back the most recent start first.
        assertEquals(Custompage326756.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // Cell 0 opens Custompage326756 and cell 1 opens Custompage326757; they come back in that
        // order because getNextStartedActivity returns the most recent start first.
        assertEquals(Custompage326757.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // No third start, so each tap launched exactly one page.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
