package io.privonor.wave;

import android.os.Parcelable;

/**
 * The end screen (install prompt) shown after the creative.
 */
public final class EndCardStateSingleton extends ViewState {
    public static final EndCardStateSingleton INSTANCE = new EndCardStateSingleton();
    public static final Parcelable.Creator CREATOR = new EndCardStateSingletonCreator();

    private EndCardStateSingleton() {
        super(AdLocation.INSTALL_PROMPT);
    }
}
