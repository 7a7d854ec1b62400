/*
 * Drains IconLoader's request queue on a background thread, serving each request from the cache
 * when it can and otherwise decoding the drawable from the loader's TypedArray. Decoded results
 * are cached, and each result is posted to the loader's handler as a CachedDrawableDelivery or a
 * DrawableDelivery. The whole drain holds this object's lock, which loadIcon also takes, so
 * loadIcon waits while a drain runs and then finds the queue empty and starts a new thread.
 */
package com.mivorio.dev516013.app556311;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoadWorker implements Runnable {

    final IconLoader loader;

    LoadWorker(IconLoader owner) {
        loader = owner;
    }

    @Override
    public final void run() {

        TypedArray array = null;
        LoadRequest request;
        Drawable drawable;

        synchronized (this) {
            while (loader.queue.size() > 0) {

                request = loader.queue.remove(0);
                if (request != null) {
                    if (loader.cache.hasDrawable(request.index)) {
                        drawable = loader.cache.getDrawable(request.index);
                        if (drawable != null) {
                            // On a hit the posted delivery reads the cache again on the handler
                            // thread instead of passing this drawable.
                            loader.mainHandler.post(new CachedDrawableDelivery(this, request));
                            continue;
                        }
                    }

                    Context context = null;
                    if (loader.contextRef != null) {
                        context = loader.contextRef.get();
                    }
                    array = null;
                    if (loader.arrayRef != null) {
                        array = loader.arrayRef.get();
                    }
                    // A collected or recycled array is rebuilt from the context's resources;
                    // without a live context the request is dropped and no callback is made.
                    if (array == null && context != null) {
                        loader.reloadIcons(context.getResources());
                        if (loader.arrayRef != null) {
                            array = loader.arrayRef.get();
                        }
                    }

                    // ensure a request.index between 0 and 0xFFFFFF that lies within the array
                    if (context != null && array != null && request != null &&
                                        request.index >= 0 && request.index < 0x0FFFFFF &&
                                        request.index < array.length()) {
                        // A missing resource at that index is swallowed, so the callback is never
                        // called for that request.
                        try {
                            drawable = array.getDrawable(request.index);
                            if (drawable != null) {
                                loader.cache.putDrawable(request.index, drawable);
                                loader.mainHandler.post(new DrawableDelivery(this, request, drawable));
                            }
                        } catch (Resources.NotFoundException e) {
                        }
                    }
                }
            }
        }
    }
}
