package io.privonor.wave;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class RetrievedAd extends WireMessage {
    public static final ResponseJsonAdapter ADAPTER = new ResponseJsonAdapter();
    public final long createdAt;
    public final RequestAdResponse response;
    /** The response, under the name the event trackers read. */
    public final RequestAdResponse data;

    /**
     * createdAt is compared with System.currentTimeMillis(), so it must be in epoch milliseconds.
     */
    public RetrievedAd(RequestAdResponse requestAdResponse, long j) {
        super(ADAPTER);
        Intrinsics.checkNotNullParameter(requestAdResponse, "response");
        this.response = requestAdResponse;
        this.data = requestAdResponse;
        this.createdAt = j;
    }

    /**
     * Ads whose bid has no positive expiry (exp, in seconds) never expire. For example, 30 seconds
     * becomes 30000 ms, so the ad expires once more than 30000 ms have passed since createdAt.
     */
    public final boolean isExpired() {
        Integer num = this.response.bidResponse.exp;
        if (num == null) {
            return false;
        }
        Integer valueOf = Integer.valueOf(num.intValue() * 1000);
        if (!(valueOf.intValue() > 0)) {
            valueOf = null;
        }
        if (valueOf == null) {
            return false;
        }
        int intValue = valueOf.intValue();
        DateTimeFormatter dateTimeFormatter = DateUtils2.FORMATTER;
        return System.currentTimeMillis() - this.createdAt > intValue;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetrievedAd)) {
            return false;
        }
        RetrievedAd responseAd = (RetrievedAd) other;
        if (!Intrinsics.areEqual(this.response, responseAd.response)) {
            return false;
        }
        return this.createdAt == responseAd.createdAt;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.createdAt) + (this.response.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RetrievedAd(response=" + this.response + ", createdAt=" + this.createdAt + ")";
    }
}
