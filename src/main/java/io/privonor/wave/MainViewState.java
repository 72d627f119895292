/*
 * Singleton view state for the main ad, placed at AdLocation.VIDEO; the private constructor keeps
 * INSTANCE the only one.
 */
package io.privonor.wave;

import android.os.Parcelable;

/**
 * The main video or HTML ad.
 */
public final class MainViewState extends ViewState {
    public static final MainViewState INSTANCE = new MainViewState();
    public static final Parcelable.Creator CREATOR = new SingletonParcelCreator();

    private MainViewState() {
        super(AdLocation.VIDEO);
    }
}
