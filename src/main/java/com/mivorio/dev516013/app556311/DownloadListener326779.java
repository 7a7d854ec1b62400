/*
 * Handles a WebView download by handing it to another app rather than fetching it in the WebView.
 */
package com.mivorio.dev516013.app556311;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the system as an ACTION_VIEW intent for its URL and mimetype.
 */
final class DownloadListener326779 implements DownloadListener {

    final Custompage326779 page;

    DownloadListener326779(Custompage326779 page) {
        this.page = page;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                      long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), mimetype);
        // The user agent, disposition and length are dropped; if no app accepts this URL and type,
        // startActivity throws ActivityNotFoundException.
        page.startActivity(intent);
    }
}
