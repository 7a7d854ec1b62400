/*
 * Static shorthand for findViewById, searching the container and its descendants for a matching
 * id.
 */
package com.mivorio.dev516013.app556311;

import android.view.View;

final class ViewLookup {

    /**
     * Returns null when no view in the container has that id.
     */
    static View findChildView(View container, int id) {
        return container.findViewById(id);
    }
}
