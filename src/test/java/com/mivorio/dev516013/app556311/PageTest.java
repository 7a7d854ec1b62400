/*
 * Checks the page activities themselves: which asset each loads, the navigation extra, history
 * across recreation and the Back key, saved state, the refresh item and AudioItem's parcel round
 * trip. Pages are built with Robolectric's ActivityController. WebView history exists only as far
 * as navigate pushes entries into it. The twelve-page checks run over PAGES, and the behaviour
 * checks run over GROUPS.
 */
package com.mivorio.dev516013.app556311;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PageTest {

    /**
     * Intent extra carrying a path that is appended to the page's asset folder in place of the
     * default /index.html.
     */
    static final String EXTRA = "com.mivorio.dev516013.app556311.NAVIGATION_PAGE";
    /**
     * Listed in launcher grid order: index 0 is Custompage326756, index 9 is Custompage326783 and
     * index 11 is Custompage326785, as LauncherTest expects.
     */
    static final Class[] PAGES = { Custompage326756.class, Custompage326757.class, Custompage326761.class,
            Custompage326767.class, Custompage326768.class, Custompage326771.class, Custompage326775.class,
            Custompage326779.class, Custompage326780.class, Custompage326783.class, Custompage326784.class,
            Custompage326785.class };
    /** One page of each of the three ways the pages are written. */
    static final Class[] GROUPS = { Custompage326756.class, Custompage326768.class, Custompage326780.class };

    static String asset(Class page) {
        return "file:///android_asset/" + page.getSimpleName() + "/index.html";
    }

    static WebView webView(Activity page) {
        return (WebView) page.findViewById(R.id.webView1);
    }

    static Activity open(Class page, Intent intent) {
        // A null intent is allowed; setup drives the activity through creation and resume so that
        // its WebView has already loaded a URL.
        return (Activity) Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void everyPageLoadsItsOwnDefaultContent() throws Exception {
        for (Class page : PAGES) {
            Activity activity = open(page, null);
            assertEquals(asset(page), shadowOf(webView(activity)).getLastLoadedUrl());
            // Opening the asset throws if the file is missing, so the URL must point to a file
            // that really exists.
            activity.getAssets().open(page.getSimpleName() + "/index.html").close();
        }
    }

    @Test
    public void navigationExtraLoadsThatAssetAndAnEmptyOneFallsBack() {
        for (Class page : GROUPS) {
            Intent intent = new Intent().putExtra(EXTRA, "/index.html#second");
            // "/index.html#second" is appended to the page's folder, so the loaded URL is the
            // default asset plus "#second".
            assertEquals(asset(page) + "#second", shadowOf(webView(open(page, intent))).getLastLoadedUrl());
            Intent empty = new Intent().putExtra(EXTRA, "");
            // An empty extra loads the default asset, as if no extra had been given.
            assertEquals(asset(page), shadowOf(webView(open(page, empty))).getLastLoadedUrl());
        }
    }

    @Test
    public void recreatedPageRestoresItsHistory() {
        for (Class page : GROUPS) {
            ActivityController controller = Robolectric.buildActivity(page).setup();
            navigate(webView((Activity) controller.get()), asset(page) + "#second");
            // recreate saves state into a bundle and builds a new activity from it; the new
            // WebView must be able to go back and must show the #second entry.
            controller.recreate();
            WebView restored = webView((Activity) controller.get());
            assertTrue(restored.canGoBack());
            assertEquals(asset(page) + "#second", restored.getUrl());
        }
    }

    @Test
    public void everyPageSavesItsViewStateBesideItsHistory() {
        for (Class page : PAGES) {
            Bundle state = new Bundle();
            Robolectric.buildActivity(page).setup().saveInstanceState(state);
            // This is the key that Activity's own onSaveInstanceState writes, so each page still
            // saves its view hierarchy alongside the WebView history.
            assertTrue(state.containsKey("android:viewHierarchyState"));
        }
    }

    @Test
    public void backWalksTheHistoryBeforeClosingThePage() {
        for (Class page : GROUPS) {
            Activity activity = open(page, null);
            navigate(webView(activity), asset(page) + "#second");
            pressBack(activity);
            assertEquals(asset(page), webView(activity).getUrl());
            // The first Back only moves back in the WebView history, and the page stays open.
            assertFalse(activity.isFinishing());
            pressBack(activity);
            // With no history left, the second Back finishes the page.
            assertTrue(activity.isFinishing());
        }
    }

    /** Robolectric's WebView keeps history only of the pages a test says were visited. */
    static void navigate(WebView webView, String url) {
        // The current URL is pushed before the target, leaving two entries so that canGoBack is
        // true and Back can return to the first.
        shadowOf(webView).pushEntryToHistory(webView.getUrl());
        shadowOf(webView).pushEntryToHistory(url);
    }

    static void pressBack(Activity activity) {
        // Sends a full press, down then up, as a real key would, so the page's handling runs
        // whichever half it acts on.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void refreshItemReloads() {
        for (Class page : GROUPS) {
            Activity activity = open(page, null);
            assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
            // Exactly one reload per tap on refresh.
            assertEquals(1, shadowOf(webView(activity)).getReloadInvocations());
        }
    }

    @Test
    public void audioItemSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new AudioItem(), 0);
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        // The read must consume every byte the write produced, so the class's read and write sides
        // stay in step even when it holds no fields.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }
}
