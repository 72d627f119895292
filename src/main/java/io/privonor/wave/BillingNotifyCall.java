/*
 * Builds, on each invoke, a gRPC call for the billing tracker service's Notify method that sends a
 * NotifyRequest and expects an empty response, and attaches the request manager's current headers
 * as metadata.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcMethod;
import com.squareup.wire.ProtoAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillingNotifyCall extends Lambda implements Function0 {
    public final BillingRequestManager requestManager;

    public BillingNotifyCall(BillingRequestManager billingRequestManager) {
        super(0);
        this.requestManager = billingRequestManager;
    }

    @Override
    public final Object invoke() {
        return GrpcCallMetadataKt.addRequestMetadata(((GrpcClientHolder3) this.requestManager.billingTracker).client
                .newCall(new GrpcMethod("/billing_tracker.service.v1.BillingTrackerService/Notify",
                        NotifyRequest.ADAPTER, ProtoAdapter.EMPTY)), this.requestManager.headers.getHeaders());
    }
}
