/*
 * Holds a failed rewarded ad outcome: an error tag, the exception and the ad response if one was
 * received. Equality, hash and text form all use these three fields.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult extends RewardedAdResult {

    public final String errorTag;

    public final Exception exception;

    /**
     * May be null; equals, hashCode and toString all accept a null response.
     */
    public final RequestAdResponse response;

    public FailedResult(String errorTag, Exception exception, RequestAdResponse response) {
        super(0);
        Intrinsics.checkNotNullParameter(errorTag, "errorTag");
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.errorTag = errorTag;
        this.exception = exception;
        this.response = response;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult other = (FailedResult) obj;
        if (!Intrinsics.areEqual(this.errorTag, other.errorTag) || !Intrinsics.areEqual(this.exception, other.exception) || !Intrinsics.areEqual(this.response, other.response)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31, and a null response adds 0. With tag hash t,
        // exception hash e and response hash r, the result is (e + 31t) * 31 + r.
        int i = (this.exception.hashCode() + (this.errorTag.hashCode() * 31)) * 31;
        RequestAdResponse requestAdResponse = this.response;
        return i + (requestAdResponse == null ? 0 : requestAdResponse.hashCode());
    }

    public final String toString() {
        return "Failed(errorTag=" + this.errorTag + ", exception=" + this.exception + ", response=" + this.response + ")";
    }
}
