/*
 * Builds a gRPC call to the billing tracker's Notify method, which encodes requests with
 * NotifyRequest.ADAPTER and expects an empty response. Each invoke takes a fresh call from the
 * manager's billing tracker client and attaches the manager's current headers as request metadata.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcMethod;
import com.squareup.wire.ProtoAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillingTrackerNotifyCall extends Lambda implements Function0 {
    public final BillingRequestManager billingRequestManager;

    public final Object invoke() {
        return GrpcCallMetadataKt.addRequestMetadata(((GrpcClientHolder3) this.billingRequestManager.billingTracker).client.newCall(new GrpcMethod("/billing_tracker.service.v1.BillingTrackerService/Notify", NotifyRequest.ADAPTER, ProtoAdapter.EMPTY)), this.billingRequestManager.headers.get());
    }

    public BillingTrackerNotifyCall(BillingRequestManager billingRequestManager) {
        super(0);
        this.billingRequestManager = billingRequestManager;
    }
}
