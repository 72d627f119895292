package io.privonor.wave;

import android.os.Parcelable;

/**
 * The VAST companion creative shown after the video.
 */
public final class CreativeViewState extends ViewState {
    public static final CreativeViewState INSTANCE = new CreativeViewState();
    public static final Parcelable.Creator CREATOR = new UnitParcelCreator();

    private CreativeViewState() {
        super(AdLocation.ENDCARD);
    }
}
