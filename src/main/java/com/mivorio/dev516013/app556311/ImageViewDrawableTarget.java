/*
 * Sets a loaded drawable on an ImageView only while the view's tag still equals the Integer tagId
 * given at construction, so a view that was retagged for another item ignores late results; the
 * view is held softly.
 */
package com.mivorio.dev516013.app556311;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewDrawableTarget implements DrawableCallback {

    private final SoftReference<ImageView> viewRef;
    private final int tagId;

    public ImageViewDrawableTarget(ImageView view, int tagId) {
        viewRef = new SoftReference<>(view);
        this.tagId = tagId;
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable) {

        ImageView view = viewRef.get();

        if (view != null) {
            Object tag = view.getTag();

            if (tag != null && tag instanceof Integer && (Integer)tag == tagId) {
                view.setTag(null); // prevent multiple callbacks
                view.setImageDrawable(drawable);
            }
        }
    }
}
