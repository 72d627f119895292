/*
 * Singleton marker for the loaded state: every LoadedState compares equal, shares one fixed hash
 * code and prints as "Loaded".
 */
package io.privonor.wave;

public final class LoadedState implements Marker2 {
    public static final LoadedState INSTANCE = new LoadedState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, since all instances are equal.
        return 1287077039;
    }

    @Override
    public final String toString() {
        return "Loaded";
    }
}
