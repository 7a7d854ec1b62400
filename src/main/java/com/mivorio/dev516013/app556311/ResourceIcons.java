/*
 * Maps drawable names to resource ids at run time, for icons chosen by a string.
 */
package com.mivorio.dev516013.app556311;

import android.content.Context;

/**
 * Finds drawables by name in the app's package.
 */
public final class ResourceIcons {

    /**
     * Returns 0 when the package has no drawable of that name.
     */
    public int getIcon(Context context, String name) {
        // getIdentifier searches by name, which is slower than a compiled R reference.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
