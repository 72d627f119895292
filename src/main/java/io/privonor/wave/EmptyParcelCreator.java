/*
 * Rebuilds a parcelled idle state as the shared `IdleState.INSTANCE` singleton and creates typed
 * arrays for it.
 */
package io.privonor.wave;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The int is read and discarded, only to move the parcel's read position past it.
        parcel.readInt();
        return IdleState.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new IdleState[size];
    }
}
