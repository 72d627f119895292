/*
 * Wire message value holding an enabled flag, a timeout and a creation time. Equality, hashing and
 * toString all cover these three fields.
 */
package io.privonor.wave;

public final class SentryResponse extends WireMessage {
    public static final TimeoutConfigSerializer ADAPTER = new TimeoutConfigSerializer();
    public final long createdAt;
    public final boolean enabled;
    public final long timeout;

    public SentryResponse(boolean enabled, long timeout, long createdAt) {
        super(ADAPTER);
        this.enabled = enabled;
        this.timeout = timeout;
        this.createdAt = createdAt;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentryResponse)) {
            return false;
        }
        SentryResponse sentryResponse = (SentryResponse) obj;
        // Compares primitives directly, so two instances are equal exactly when all three fields
        // match.
        return this.enabled == sentryResponse.enabled && this.timeout == sentryResponse.timeout && this.createdAt == sentryResponse.createdAt;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields as (enabled*31 + timeout)*31 + createdAt, using each type's hash.
        // Example: true, 0, 0 gives 1231*31*31 = 1182991.
        return Long.hashCode(this.createdAt) + ((Long.hashCode(this.timeout) + (Boolean.hashCode(this.enabled) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SentryResponse(enabled=" + this.enabled + ", timeout=" + this.timeout + ", createdAt=" + this.createdAt + ")";
    }
}
