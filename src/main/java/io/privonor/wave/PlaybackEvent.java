/*
 * A value object for a media event: a name plus an optional duration and volume, compared and
 * hashed on all three fields.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackEvent implements MediaEvent {
    public final Float duration;
    public final String eventName;
    public final Float volume;

    public PlaybackEvent(String eventName, Float duration, Float volume) {
        this.eventName = eventName;
        this.duration = duration;
        this.volume = volume;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackEvent)) {
            return false;
        }
        PlaybackEvent playbackEvent = (PlaybackEvent) obj;
        // areEqual compares the boxed Floats with equals, so two null durations count as equal.
        return Intrinsics.areEqual(this.eventName, playbackEvent.eventName) &&
                Intrinsics.areEqual((Object) this.duration, (Object) playbackEvent.duration) &&
                Intrinsics.areEqual((Object) this.volume, (Object) playbackEvent.volume);
    }

    @Override
    public final int hashCode() {
        // eventName is dereferenced here, so hashing needs a non-null name, while equals accepts
        // null.
        int iHashCode = this.eventName.hashCode() * 31;
        Float f = this.duration;
        // This is a 31-based fold in which null counts as 0: with both floats null the result is
        // eventName.hashCode() * 961.
        int iHashCode2 = (iHashCode + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.volume;
        return iHashCode2 + (f2 != null ? f2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Event(eventName=" + this.eventName + ", duration=" + this.duration + ", volume=" + this.volume + ")";
    }
}
