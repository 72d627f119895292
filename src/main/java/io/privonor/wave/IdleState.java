package io.privonor.wave;

import android.os.Parcelable;

/**
 * The last screen, once nothing more follows; only the close button is left.
 */
public final class IdleState extends ViewState {
    public static final IdleState INSTANCE = new IdleState();
    public static final Parcelable.Creator CREATOR = new EmptyParcelCreator();

    private IdleState() {
        super(AdLocation.ENDCARD);
    }
}
