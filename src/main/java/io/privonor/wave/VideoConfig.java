/*
 * Value holder for video ad settings: an install-button icon, an install-button timeout, a
 * skip-button config and a completion type, each of which may be null. It is sent through a shared
 * InterstitialConfigJsonAdapter, and equals, hashCode and toString all cover the same four fields,
 * so configs with equal fields match as map keys.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class VideoConfig extends WireMessage {
    public static final InterstitialConfigJsonAdapter JSON_ADAPTER = new InterstitialConfigJsonAdapter();
    public final String installButtonIcon;
    /**
     * Boxed Long, so an absent timeout is distinct from zero; null and 0L compare unequal in
     * equals.
     */
    public final Long installButtonTimeout;
    public final SkipButton2 skipButton;
    public final CompletionType completionType;

    public VideoConfig(String installButtonIcon, Long installButtonTimeout, SkipButton2 skipButton, CompletionType completionType) {
        super(JSON_ADAPTER);
        this.installButtonIcon = installButtonIcon;
        this.installButtonTimeout = installButtonTimeout;
        this.skipButton = skipButton;
        this.completionType = completionType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoConfig)) {
            return false;
        }
        VideoConfig other = (VideoConfig) obj;
        if (!Intrinsics.areEqual(this.installButtonIcon, other.installButtonIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installButtonTimeout, other.installButtonTimeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skipButton, other.skipButton)) {
            return false;
        }
        // completionType is compared by identity with ==, while the other three fields use
        // Intrinsics.areEqual.
        return this.completionType == other.completionType;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // A 31-multiplier fold in field order, with null adding 0; for example all four fields
        // null gives ((0*31+0)*31+0)*31+0 = 0.
        int hashCode = (this.installButtonIcon == null ? 0 : this.installButtonIcon.hashCode()) * 31;
        Long timeout = this.installButtonTimeout;
        int hashCode2 = (hashCode + (timeout == null ? 0 : timeout.hashCode())) * 31;
        SkipButton2 skipButton = this.skipButton;
        int hashCode3 = (hashCode2 + (skipButton == null ? 0 : skipButton.hashCode())) * 31;
        CompletionType completionType = this.completionType;
        if (completionType != null) {
            i = completionType.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        String icon = this.installButtonIcon;
        Long timeout = this.installButtonTimeout;
        // Prints under the label Video, and null fields appear as null.
        return "Video(installButtonIcon=" + icon + ", installButtonTimeout=" + timeout + ", skipButton=" + this.skipButton + ", completionType=" + this.completionType + ")";
    }
}
