/*
 * Store of icon drawables, keyed by the icon's index in the icon array.
 */
package com.mivorio.dev516013.app556311;

import android.graphics.drawable.Drawable;

public interface DrawableCache {

    public Drawable getDrawable(int index);
    public void putDrawable(int index, Drawable drawable);
    public boolean hasDrawable(int index);
}
