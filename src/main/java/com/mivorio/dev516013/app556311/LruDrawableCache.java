/*
 * DrawableCache backed by Picasso's LruCache; it keys entries by the decimal string of the icon
 * index and stores bitmaps, not drawables. putDrawable flattens any drawable into a bitmap, and
 * getDrawable wraps the stored bitmap in a new BitmapDrawable on each call, using the context's
 * resources.
 */
package com.mivorio.dev516013.app556311;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {

    private final LruCache lruCache;
    private WeakReference<Context> contextRef = null;

    public LruDrawableCache(Context context) {
        lruCache = new LruCache(context);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public final Drawable getDrawable(int index) {
        Bitmap bitmap = lruCache.get(Integer.toString(index));

        Context c = null;
        Resources res = null;
        if (contextRef != null) {
            c = contextRef.get();
            if (c != null) {
                res = c.getResources();
            }
        }

        // Returns null when the context has been collected even if the bitmap is cached, so
        // hasDrawable can be true while this returns null.
        return (bitmap != null && res != null) ? new BitmapDrawable(res, bitmap) : null;
    }

    @Override
    public final void putDrawable(int index, Drawable drawable) {

        Bitmap bitmap;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Non-bitmap drawables are drawn at their intrinsic size; a size of zero or less
            // becomes 1, so a ColorDrawable, whose intrinsic size is -1, becomes a 1x1 bitmap.
            int width = drawable.getIntrinsicWidth();
            if (width <= 0) {
                width = 1;
            }
            int height = drawable.getIntrinsicHeight();
            if (height <= 0) {
                height = 1;
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if (bitmap != null) {
            lruCache.set(Integer.toString(index), bitmap);
        }
    }

    @Override
    public final boolean hasDrawable(int index) {
        Bitmap bitmap = lruCache.get(Integer.toString(index));
        return bitmap != null;
    }
}
