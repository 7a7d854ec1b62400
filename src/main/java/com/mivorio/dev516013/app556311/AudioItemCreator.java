/*
 * Parcelable creator for AudioItem that reads nothing from the parcel, so each unparcelled item is
 * a fresh default instance.
 */
package com.mivorio.dev516013.app556311;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem> {

    @Override
    public final AudioItem createFromParcel(Parcel src) {
        return new AudioItem();
    }

    @Override
    public final AudioItem[] newArray(int size) {
        return new AudioItem[size];
    }
}
