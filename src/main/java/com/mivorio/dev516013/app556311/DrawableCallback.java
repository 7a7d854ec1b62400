/*
 * Receives a loaded icon through the IconLoader's handler.
 */
package com.mivorio.dev516013.app556311;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
