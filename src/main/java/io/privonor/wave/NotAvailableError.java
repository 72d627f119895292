/*
 * Singleton display error for an id with no ad. Any two NotAvailableError instances are equal, and
 * the fixed hash code keeps hashCode consistent with that.
 */
package io.privonor.wave;

public final class NotAvailableError extends AdDisplayError {
    public static final NotAvailableError INSTANCE = new NotAvailableError();

    public NotAvailableError() {
        super(null, "No ad was available for the provided id", 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NotAvailableError) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -18213886;
    }

    @Override
    public final String toString() {
        return "NotAvailable";
    }
}
