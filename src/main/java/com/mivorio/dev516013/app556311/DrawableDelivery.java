/*
 * Posted by LoadWorker to IconLoader's handler so that a newly decoded drawable reaches the
 * request's callback on the handler's thread rather than the loading thread; a null callback means
 * nothing happens.
 */
package com.mivorio.dev516013.app556311;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {

    final LoadWorker worker;
    final LoadRequest request;
    final Drawable drawable;

    DrawableDelivery(LoadWorker worker, LoadRequest request, Drawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            request.callback.onDrawableLoaded(drawable);
        }
    }
}
