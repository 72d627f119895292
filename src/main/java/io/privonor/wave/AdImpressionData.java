/*
 * Holds an immutable pair of tracking parameters and an optional revenue figure, with value
 * equality, hashing and a readable string built over both fields.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class AdImpressionData {
    public final TrackingParameters trackingParameters;
    public final Double revenue;

    public AdImpressionData(TrackingParameters trackingParameters, Double revenue) {
        // Only trackingParameters is required; revenue may be null, and equals and hashCode treat
        // null as an ordinary value.
        Intrinsics.checkNotNullParameter(trackingParameters, "trackingParameters");
        this.trackingParameters = trackingParameters;
        this.revenue = revenue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AdImpressionData) {
                AdImpressionData other2 = (AdImpressionData) other;
                if (Intrinsics.areEqual(this.trackingParameters, other2.trackingParameters)) {
                    if (Intrinsics.areEqual(this.revenue, other2.revenue)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the parameters' hash plus the revenue hash, with null revenue
        // adding 0; for example, parameters hashing to 2 with null revenue give 62.
        int result = this.trackingParameters.hashCode() * 31;
        Double d = this.revenue;
        return result + (d == null ? 0 : d.hashCode());
    }

    @Override
    public final String toString() {
        return "AdImpressionData(trackingParameters=" + this.trackingParameters + ", revenue=" + this.revenue + ")";
    }
}
