/*
 * A value message with an optional click-through string and two required lists. It is compared,
 * hashed and printed over all three fields, and the defaults companion is passed to the
 * WireMessage base.
 */
package io.privonor.wave;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VideoClicks extends WireMessage {
    public static final VideoClicksDefaults Companion = new VideoClicksDefaults();
    public final String clickThrough;
    public final List clickTrackings;
    public final List customClicks;

    public VideoClicks(String str, List clickTrackings2, List customClicks2) {
        super(Companion);
        Intrinsics.checkNotNullParameter(clickTrackings2, "clickTrackings");
        Intrinsics.checkNotNullParameter(customClicks2, "customClicks");
        this.clickThrough = str;
        this.clickTrackings = clickTrackings2;
        this.customClicks = customClicks2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoClicks)) {
            return false;
        }
        VideoClicks other = (VideoClicks) obj;
        return Intrinsics.areEqual(this.clickThrough, other.clickThrough) && Intrinsics.areEqual(this.clickTrackings, other.clickTrackings) && Intrinsics.areEqual(this.customClicks, other.customClicks);
    }

    @Override
    public final int hashCode() {
        String str = this.clickThrough;
        // The hash is (hash(clickThrough) × 31 + hash(clickTrackings)) × 31 + hash(customClicks),
        // with a null clickThrough counting as 0. With a null string and two empty lists, each
        // empty list hashing to 1, the result is (0 + 1) × 31 + 1 = 32.
        return ((this.clickTrackings.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31) + this.customClicks.hashCode();
    }

    @Override
    public final String toString() {
        return "VideoClicks(clickThrough=" + this.clickThrough + ", clickTrackings=" + this.clickTrackings + ", customClicks=" + this.customClicks + ")";
    }
}
