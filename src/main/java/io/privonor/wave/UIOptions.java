/*
 * Immutable Wire message that holds a video configuration and an end-card state together,
 * serialized through ADAPTER and compared by value on both.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class UIOptions extends WireMessage {
    public static final VideoEndCardJsonAdapter ADAPTER = new VideoEndCardJsonAdapter();
    public final EndCardState endCard;
    public final VideoConfig video;

    public UIOptions(VideoConfig videoConfig, EndCardState endCardState) {
        super(ADAPTER);
        // Both parts are required, and a null argument throws before either field is assigned.
        Intrinsics.checkNotNullParameter(videoConfig, "video");
        Intrinsics.checkNotNullParameter(endCardState, "endCard");
        this.video = videoConfig;
        this.endCard = endCardState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UIOptions)) {
            return false;
        }
        UIOptions uIOptions = (UIOptions) other;
        if (!Intrinsics.areEqual(this.video, uIOptions.video)) {
            return false;
        }
        return Intrinsics.areEqual(this.endCard, uIOptions.endCard);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines both fields with a factor of 31, matching equals, which compares video and
        // endCard, so equal options hash alike.
        return this.endCard.hashCode() + (this.video.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "UIOptions(video=" + this.video + ", endCard=" + this.endCard + ")";
    }
}
