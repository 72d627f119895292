/*
 * Immutable value holding a retry count, a base delay and a predicate function, with equality and
 * hashing over all three.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RetryConfig {
    public final int retryCount;

    public final long baseDelay;

    /**
     * Compared with Intrinsics.areEqual, which calls the function's equals. Unless that function
     * overrides equals, two configs built with different lambda instances are unequal even when
     * they behave the same.
     */
    public final Function1 predicate;

    public RetryConfig(int retryCount, long baseDelay, Function1 predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.retryCount = retryCount;
        this.baseDelay = baseDelay;
        this.predicate = predicate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryConfig)) {
            return false;
        }
        RetryConfig retryConfig = (RetryConfig) obj;
        if (this.retryCount != retryConfig.retryCount || this.baseDelay != retryConfig.baseDelay || !Intrinsics.areEqual(this.predicate, retryConfig.predicate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines retryCount, baseDelay and predicate with multiplier 31, using the same fields
        // as equals, so equal configs hash equally.
        return this.predicate.hashCode() + ((Long.hashCode(this.baseDelay) + (Integer.hashCode(this.retryCount) * 31)) * 31);
    }

    public final String toString() {
        return "RetryConfig(retryCount=" + this.retryCount + ", baseDelay=" + this.baseDelay + ", predicate=" + this.predicate + ')';
    }
}
