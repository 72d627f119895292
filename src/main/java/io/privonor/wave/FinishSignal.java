/*
 * A singleton Marker2 value with a constant hash and the text "Finish", so it behaves as a plain
 * value in comparisons and logs.
 */
package io.privonor.wave;

public final class FinishSignal implements Marker2 {
    public static final FinishSignal INSTANCE = new FinishSignal();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A type check rather than identity makes equals hold for any FinishSignal instance, not
        // only INSTANCE.
        if (!(obj instanceof FinishSignal)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1110153533;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Finish";
    }
}
