/*
 * Delivers an icon that was already cached, reading the cache again when run on the handler's
 * thread; nothing is called if the request has no callback or the entry is gone by then.
 */
package com.mivorio.dev516013.app556311;

import android.graphics.drawable.Drawable;

final class CachedDrawableDelivery implements Runnable {

    final LoadWorker worker;
    final LoadRequest request;

    CachedDrawableDelivery(LoadWorker worker, LoadRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        if (request.callback != null) {
            Drawable drawable = worker.loader.cache.getDrawable(request.index);
            if (drawable != null) {
                request.callback.onDrawableLoaded(drawable);
            }
        }
    }
}
