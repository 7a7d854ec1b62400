/*
 * A WebViewClient that ties one page's loading spinner to the WebView's page-load callbacks.
 */
package com.mivorio.dev516013.app556311;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page's refresh progress while a page loads. showProgress lets onCreateOptionsMenu put the
 * spinner back when the menu is built mid-load.
 */
final class ViewClientForPage326767 extends WebViewClient {

    final Custompage326767 page;

    ViewClientForPage326767(Custompage326767 page) {
        this.page = page;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The flag keeps the load state apart from the spinner itself, which a menu rebuild can
        // lose.
        page.showProgress = true;
        page.showProgressIndicator();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Cleared on every finish, so a menu built afterwards shows no spinner.
        page.showProgress = false;
        page.hideProgressIndicator();
    }
}
