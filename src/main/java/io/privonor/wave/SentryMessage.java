/*
 * A Wire message holding one formatted string, built on the shared FormattedJsonAdapter, with
 * equality and hashing based on that string alone.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class SentryMessage extends WireMessage {
    public static final FormattedJsonAdapter FACTORY = new FormattedJsonAdapter();
    public final String formatted;

    public SentryMessage(String formatted) {
        super(FACTORY);
        this.formatted = formatted;
    }

    @Override
    public final String toString() {
        // Produces SentryMessage(formatted=...) by appending the value and then a closing
        // parenthesis.
        return StringAppender.appendChar(new StringBuilder("SentryMessage(formatted="), this.formatted, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentryMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.formatted, ((SentryMessage) obj).formatted);
    }

    @Override
    public final int hashCode() {
        // This matches equals, which compares only formatted.
        return this.formatted.hashCode();
    }
}
