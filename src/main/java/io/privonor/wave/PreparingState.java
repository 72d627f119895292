/*
 * Marker state printed as "Preparing". Every PreparingState compares equal to every other and has
 * the same fixed hash code, and INSTANCE is a shared copy.
 */
package io.privonor.wave;

public final class PreparingState extends AbstractBaseModel {
    public static final PreparingState INSTANCE = new PreparingState();

    public PreparingState() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on type, so separately constructed instances are equal, which
        // matches the constant hashCode.
        return (obj instanceof PreparingState) && true;
    }

    @Override
    public final int hashCode() {
        return 370432801;
    }

    @Override
    public final String toString() {
        return "Preparing";
    }
}
