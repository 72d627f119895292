/*
 * Immutable Wire message that holds a hash string together with two long values, createdAt and
 * timeout. Equality, hashing and toString cover all three fields, and ADAPTER is handed to the
 * superclass for serialization.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cached Sentry hash together with its creation time and timeout.
 */
public final class SentryHashCache extends WireMessage {
    public static final SentryHashCacheAdapter ADAPTER = new SentryHashCacheAdapter();
    public final long timeout;
    public final String hash;
    public final long createdAt;

    public SentryHashCache(String hash, long createdAt, long timeout) {
        super(ADAPTER);
        // A null hash is rejected here, which hashCode and equals rely on.
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.hash = hash;
        this.createdAt = createdAt;
        this.timeout = timeout;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentryHashCache)) {
            return false;
        }
        SentryHashCache sentryHashCache = (SentryHashCache) obj;
        return Intrinsics.areEqual(hash, sentryHashCache.hash) &&
                this.createdAt == sentryHashCache.createdAt &&
                this.timeout == sentryHashCache.timeout;
    }

    public final int hashCode() {
        // Computes (h*31 + hash(createdAt))*31 + hash(timeout), with int overflow wrapping; for
        // example, h=1, createdAt=2 and timeout=3 give (31+2)*31+3 = 1026.
        int hashCode = hash.hashCode() * 31;
        return Long.hashCode(timeout) + ((Long.hashCode(createdAt) + hashCode) * 31);
    }

    public final String toString() {
        return "SentryHashCache(hash=" + hash +
                ", createdAt=" + createdAt +
                ", timeout=" + timeout +
                ')';
    }
}
