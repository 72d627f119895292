/*
 * Holds a skip-button setting that pairs a required SkipButtonType with an optional timeout,
 * compared and hashed by value.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class SkipButton2 extends WireMessage {
    /**
     * Every SkipButton2 hands this one shared adapter instance to its superclass.
     */
    public static final TimeoutJsonAdapter companion = new TimeoutJsonAdapter();
    public final Long timeout;
    public final SkipButtonType type;

    public SkipButton2(SkipButtonType skipButtonType, Long l) {
        super(companion);
        Intrinsics.checkNotNullParameter(skipButtonType, "type");
        this.type = skipButtonType;
        this.timeout = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipButton2)) {
            return false;
        }
        SkipButton2 skipButton2 = (SkipButton2) obj;
        // type is compared by reference and timeout with a null-safe equals, so two instances with
        // the same type and null timeouts are equal.
        if (this.type != skipButton2.type) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.timeout, (Object) skipButton2.timeout)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, with 0 for a null timeout, so equal objects hash
        // alike; a null timeout gives 31 times the type's hash.
        int hashCode = this.type.hashCode() * 31;
        Long l = this.timeout;
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "SkipButton(type=" + this.type + ", timeout=" + this.timeout + ")";
    }
}
