/*
 * Parcel creator for the singleton CreativeViewState: it reads and discards one int, then always
 * returns the shared INSTANCE. newArray makes a typed array of the requested size.
 */
package io.privonor.wave;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UnitParcelCreator implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        return new CreativeViewState[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return CreativeViewState.INSTANCE;
    }
}
