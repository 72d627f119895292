/*
 * Restores EndCardStateSingleton from a Parcel, so every unparcel returns the same INSTANCE.
 */
package io.privonor.wave;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EndCardStateSingletonCreator implements Parcelable.Creator<EndCardStateSingleton> {
    public EndCardStateSingletonCreator() {}

    @Override
    public EndCardStateSingleton createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is read only to move the parcel position forward; its value is ignored.
        parcel.readInt();
        return EndCardStateSingleton.INSTANCE;
    }

    @Override
    public EndCardStateSingleton[] newArray(int size) {
        return new EndCardStateSingleton[size];
    }
}
