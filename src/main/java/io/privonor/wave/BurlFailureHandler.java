/*
 * Runs when a billing notification call fails. It logs the failure and reports it unless it is an
 * internal gRPC error. It then adds a record of the failed request to the billing requests already
 * stored in preferences. The combined set is written back as JSON strings under a single
 * preferences key, so earlier stored requests are kept alongside the new one.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BurlFailureHandler extends Lambda implements Function1 {
    public final BillingRequestManager billingRequestManager;
    public final RequestAdResponse adResponse;
    public final NotifyRequest notifyRequest;

    /**
     * Keeps the request, the ad response and the manager whose reporter and preference store the
     * invoke method uses.
     */
    public BurlFailureHandler(NotifyRequest notifyRequest, RequestAdResponse requestAdResponse, BillingRequestManager billingRequestManager) {
        super(1);
        this.billingRequestManager = billingRequestManager;
        this.adResponse = requestAdResponse;
        this.notifyRequest = notifyRequest;
    }

    @Override
    public Object invoke(Object obj) {
        Exception exception = (Exception) obj;
        Intrinsics.checkNotNullParameter(exception, "exception");
        WaveLogger.logTrace("onFailure: failed to call burl", 4);
        // Internal gRPC errors are only logged, not reported.
        if (!GrpcErrors.isInternalGrpcError(exception)) {
            LogDefaults.report(this.billingRequestManager.sentryReporter, "FAIL_BURL", exception, this.adResponse, null, 8);
        }
        BillingRequestManager manager = this.billingRequestManager;
        // Persist the failed billing request together with the stored ones so it can be retried
        Set failedRequests = SetsKt.setOf(new BillingRequest(this.notifyRequest, this.adResponse.price != null ? this.adResponse.price.raw : null));
        // Loads the stored requests into a mutable set so the failed one can be added alongside
        // them.
        Set requests = CollectionsKt.toMutableSet(manager.loadBillingRequests());
        requests.addAll(failedRequests);
        AppPreferences store = manager.sharedPrefs;
        ArrayList jsonStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(requests, 10));
        Iterator iterator = requests.iterator();
        while (iterator.hasNext()) {
            jsonStrings.add(((BillingRequest) iterator.next()).toJsonString());
        }
        // This replaces the entire stored set, which is why the previously loaded entries must be
        // merged into requests first; otherwise they would be overwritten.
        store.putStringSet(CollectionsKt.toSet(jsonStrings), "io.privonor.wave.BILLING_REQUEST");
        return Unit.INSTANCE;
    }
}
