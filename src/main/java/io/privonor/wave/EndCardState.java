/*
 * Immutable value that holds whether the end card is hidden and an optional skip button, with
 * equality, hashing and text built from both fields. Every instance passes the same shared
 * serializer to its WireMessage superclass.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class EndCardState extends WireMessage {
    public static final SkipButtonSettingsSerializer DIFF_CALLBACK = new SkipButtonSettingsSerializer();
    public final boolean hide;
    public final SkipButton2 skipButton;

    public EndCardState(boolean z, SkipButton2 skipButton2) {
        super(DIFF_CALLBACK);
        this.hide = z;
        this.skipButton = skipButton2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndCardState)) {
            return false;
        }
        EndCardState endCardState = (EndCardState) obj;
        if (this.hide != endCardState.hide) {
            return false;
        }
        // areEqual is null-safe, so two states with the same hide flag and no skip button compare
        // equal.
        return Intrinsics.areEqual(this.skipButton, endCardState.skipButton);
    }

    public final int hashCode() {
        // Example: hide true with no skip button gives Boolean.hashCode(true) * 31 = 1231 * 31 =
        // 38161.
        int caskById = Boolean.hashCode(this.hide) * 31;
        SkipButton2 skipButton2 = this.skipButton;
        if (skipButton2 == null) {
            return caskById;
        }
        return caskById + skipButton2.hashCode();
    }

    public final String toString() {
        // The text starts with "EndCard(", not the class name.
        return "EndCard(hide=" + this.hide + ", skipButton=" + this.skipButton + ")";
    }
}
