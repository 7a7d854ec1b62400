/*
 * Checks the WebView clients each page installs, calling them directly as the WebView would. Load
 * start and finish toggle a spinner in place of the refresh menu item. Geolocation prompts follow
 * the page's geolocationEnabled field. A download starts a VIEW intent. Each check runs on one
 * page of each style, read through Robolectric's WebView shadow.
 */
package com.mivorio.dev516013.app556311;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {

    /**
     * The spinner is a ProgressBar occupying the refresh item's place in the window; the looper is
     * drained first so that any posted menu update has already been applied.
     */
    static boolean spinnerShown(Activity activity) {
        HelpersTest.idle();
        return activity.getWindow().getDecorView().findViewById(R.id.refresh) instanceof ProgressBar;
    }

    @Test
    public void pageLoadShowsTheSpinnerOnTheRefreshItem() {
        for (Class page : PageTest.GROUPS) {
            Activity activity = PageTest.open(page, null);
            WebView webView = PageTest.webView(activity);
            // The client the page installed is called directly, with no real load, so only the
            // start and finish callbacks drive the spinner.
            WebViewClient client = shadowOf(webView).getWebViewClient();
            assertFalse(spinnerShown(activity));
            client.onPageStarted(webView, PageTest.asset(page), null);
            assertTrue(spinnerShown(activity));
            // Rebuilding the menu while the load is still running must keep the spinner, which
            // depends on progressVisible still being true.
            activity.invalidateOptionsMenu();
            assertTrue(spinnerShown(activity));
            client.onPageFinished(webView, PageTest.asset(page));
            assertFalse(spinnerShown(activity));
        }
    }

    @Test
    public void geolocationIsGrantedOnlyWhileEnabled() throws Exception {
        for (Class page : PageTest.GROUPS) {
            Activity activity = PageTest.open(page, null);
            final List<String> answers = new ArrayList<String>();
            GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
                @Override
                public void invoke(String origin, boolean allow, boolean retain) {
                    answers.add(origin + " " + allow + " " + retain);
                }
            };
            shadowOf(PageTest.webView(activity)).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://a.test", callback);
            // getDeclaredField finds only fields declared on the class itself, so each page must
            // declare geolocationEnabled rather than inherit it.
            page.getDeclaredField("geolocationEnabled").setBoolean(activity, true);
            shadowOf(PageTest.webView(activity)).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://b.test", callback);
            // Each entry is "origin allow retain": the first prompt is refused while the field is
            // at its default false, the second is granted, and neither is retained.
            assertEquals("[https://a.test false false, https://b.test true false]", answers.toString());
        }
    }

    @Test
    public void downloadStartsAViewIntent() {
        for (Class page : PageTest.GROUPS) {
            Activity activity = PageTest.open(page, null);
            shadowOf(PageTest.webView(activity)).getDownloadListener()
                    .onDownloadStart("https://a.test/f.pdf", "agent", "attachment", "application/pdf", 3L);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse("https://a.test/f.pdf"), intent.getData());
            assertEquals("application/pdf", intent.getType());
        }
    }
}
