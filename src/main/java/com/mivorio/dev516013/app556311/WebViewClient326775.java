/*
 * Forwards the WebView's load start and finish to the page it was built for, writing the page's
 * progressVisible flag first and then calling the matching show or hide method.
 */
package com.mivorio.dev516013.app556311;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's refresh progress while a page loads. progressVisible lets onCreateOptionsMenu put the
 * spinner back when the menu is built mid-load.
 */
final class WebViewClient326775 extends WebViewClient {

    final Custompage326775 page;

    WebViewClient326775(Custompage326775 page) {
        this.page = page;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag is set before showProgress runs, so any menu rebuild reached from that call
        // already sees the load as running.
        page.progressVisible = true;
        page.showProgress();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        page.progressVisible = false;
        page.hideProgress();
    }
}
