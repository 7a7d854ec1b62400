/*
 * A WebChromeClient for one page that answers geolocation prompts straight from that page's state,
 * showing no dialog of its own.
 */
package com.mivorio.dev516013.app556311;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Grants a page's geolocation prompt, without retaining it, only while the page has
 * geolocationEnabled set.
 */
final class ChromeClientForPage326757 extends WebChromeClient {

    final Custompage326757 page;

    ChromeClientForPage326757(Custompage326757 page) {
        this.page = page;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The flag is read at prompt time, so changing it affects only later prompts.
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
