package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

/**
 * One billing notification for a shown ad: the Notify request and the ad's revenue, stored as JSON
 * until the billing service has taken it.
 */
public final class BillingRequest extends WireMessage {
    public static final RevenueRequestJsonConverter ADAPTER = new RevenueRequestJsonConverter();
    public final NotifyRequest notifyRequest;
    public final Double adRevenue;

    public BillingRequest(NotifyRequest notifyRequest, Double adRevenue) {
        super(ADAPTER);
        Intrinsics.checkNotNullParameter(notifyRequest, "notifyRequest");
        this.notifyRequest = notifyRequest;
        this.adRevenue = adRevenue;
    }

    // Equal requests collapse in the stored set.
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingRequest)) {
            return false;
        }
        BillingRequest other = (BillingRequest) obj;
        return Intrinsics.areEqual(this.notifyRequest, other.notifyRequest) && Intrinsics.areEqual(this.adRevenue, other.adRevenue);
    }

    @Override
    public final int hashCode() {
        return this.notifyRequest.hashCode() * 31 + (this.adRevenue == null ? 0 : this.adRevenue.hashCode());
    }
}
