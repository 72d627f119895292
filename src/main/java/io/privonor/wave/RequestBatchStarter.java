/*
 * One-shot starter that resends stored billing notify requests. On its first invoke with the
 * network available, it marks the manager as enabled, loads the saved requests, and submits one
 * gRPC notify call per request on the IO executor. All of the requests' success and failure
 * handlers share one handled-request set and one counter that starts at the batch size.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RequestBatchStarter extends Lambda implements Function0 {
    public final BillingRequestManager this$0;

    public RequestBatchStarter(BillingRequestManager billingRequestManager) {
        super(0);
        this.this$0 = billingRequestManager;
    }

    @Override
    public final Object invoke() {
        NotifyRequest notifyRequest;
        BillingRequestManager billingRequestManager = this.this$0;
        // When the network is down nothing is marked, so a later invoke can still start the batch;
        // once wasEnabled is set, further invokes do nothing.
        if (billingRequestManager.wasEnabled || !NetworkUtils.isNetworkAvailable(billingRequestManager.context)) {
            return Unit.INSTANCE;
        }
        // The flag is set before any request is sent, so an empty batch still counts as started.
        billingRequestManager.wasEnabled = true;
        Set<BillingRequest> loadBillingRequests = billingRequestManager.loadBillingRequests();
        LinkedHashSet handledRequests = new LinkedHashSet();
        final Ref.IntRef intRef = new Ref.IntRef();
        // The counter starts at the number of loaded requests; for example, three stored requests
        // start it at 3.
        intRef.element = loadBillingRequests.size();
        for (final BillingRequest billingRequest : loadBillingRequests) {
            notifyRequest = billingRequest.notifyRequest;
            BillingNotifyCall call = new BillingNotifyCall(billingRequestManager);
            Intrinsics.checkNotNullParameter(notifyRequest, "request");
            Intrinsics.checkNotNullParameter(call, "call");
            AsyncRequest asyncRequest = new AsyncRequest(notifyRequest, call);
            BillingRequestUpdater onSuccess = new BillingRequestUpdater(billingRequest, billingRequestManager, handledRequests, intRef);
            PendingBurlFailureHandler onFailure = new PendingBurlFailureHandler(billingRequest, billingRequestManager, handledRequests, intRef);
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            Intrinsics.checkNotNullParameter(onFailure, "onFailure");
            PrivonorExecutorsKt.ioExecutor(new GrpcCallLambda(asyncRequest, onSuccess, onFailure));
        }
        return Unit.INSTANCE;
    }
}
