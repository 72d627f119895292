/*
 * Value-like state for a pending request. Any two RequestingState objects are equal, share one
 * constant hash code and print as "Requesting", so comparisons still work if instances other than
 * the shared one are created.
 */
package io.privonor.wave;

/**
 * State used while a request is pending.
 */
public final class RequestingState extends AbstractBaseModel {
    public static final RequestingState instance = new RequestingState();

    public RequestingState() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestingState)) {
            return false;
        }
        RequestingState requestingState = (RequestingState) obj;
        return true;
    }

    public final int hashCode() {
        return -75238538;
    }

    public final String toString() {
        return "Requesting";
    }
}
