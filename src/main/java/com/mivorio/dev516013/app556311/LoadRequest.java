/*
 * One queued icon load: the array index to load and where to deliver it.
 */
package com.mivorio.dev516013.app556311;

final class LoadRequest {

    public int index;
    public DrawableCallback callback;
    final IconLoader owner;

    LoadRequest(IconLoader owner) {
        this.owner = owner;
    }

}
