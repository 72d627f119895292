package io.privonor.wave.exceptions;

/**
 * Thrown by the native activity inspection when it has no adapter for the activity it is given.
 */
public final class ActivityAdapterNotFoundException extends Exception {
    public ActivityAdapterNotFoundException(String message) {
        super(message);
    }
}
