/*
 * Value object recording that a VAST ad has loaded, whether it is rewarded and what its skip
 * duration is. Equality, hash code and text are all based on these two fields.
 */
package io.privonor.wave;

public final class VastLoaded implements Marker2 {
    public final boolean rewarded;
    public final long skipDuration;

    public VastLoaded(boolean rewarded, long skipDuration) {
        this.rewarded = rewarded;
        this.skipDuration = skipDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VastLoaded)) {
            return false;
        }
        VastLoaded vastLoaded = (VastLoaded) obj;
        if (this.rewarded != vastLoaded.rewarded) {
            return false;
        }
        return this.skipDuration == vastLoaded.skipDuration;
    }

    @Override
    public final int hashCode() {
        // For example, rewarded true with skipDuration 5 gives 1231 * 31 + 5 = 38166.
        return (Boolean.hashCode(this.rewarded) * 31) + Long.hashCode(this.skipDuration);
    }

    @Override
    public final String toString() {
        return "VastLoaded(rewarded=" + this.rewarded + ", skipDuration=" + this.skipDuration + ')';
    }
}
