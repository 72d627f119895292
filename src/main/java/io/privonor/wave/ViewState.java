package io.privonor.wave;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A screen of the full-screen ad (main video, companion creative, end card, idle), with the ad
 * location that its clicks and shows report. Each state is a singleton kept across recreation in
 * the saved state.
 */
public abstract class ViewState implements Parcelable {
    public final AdLocation location;

    public ViewState(AdLocation location) {
        this.location = location;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
