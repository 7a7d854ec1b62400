/*
 * An empty Parcelable value that round-trips through a Parcel without bytes.
 */
package com.mivorio.dev516013.app556311;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no state, so nothing is written to the parcel and AudioItemCreator reads nothing.
 */
public final class AudioItem implements Parcelable {

    /**
     * Android looks up the creator by this exact field name.
     */
    public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

    AudioItem() {
    }

    @Override
    public final int describeContents() {
        // 0 since no file descriptors are held.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
