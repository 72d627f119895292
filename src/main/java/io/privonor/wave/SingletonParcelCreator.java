/*
 * Restores MainViewState from a parcel as its single shared instance: it reads one int and
 * discards it, so the parcel's position moves past that int, and newArray makes MainViewState
 * arrays of the size requested.
 */
package io.privonor.wave;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SingletonParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.readInt();
        return MainViewState.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MainViewState[i];
    }
}
