/*
 * Called with a shown RetrievedAd, it builds a billing NotifyRequest from the current time, the ad
 * model and the auction's billing data. It wraps that request with the price as revenue in a
 * BillingRequest. The notify call runs on the IO executor through GrpcCallLambda.
 * BillingRequestUpdater handles the answer and PendingBurlFailureHandler the failure, and both
 * share the same request, failed set and pending counter.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.Calendar;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import okio.ByteString;

/**
 * On each successful show, notifies the billing service of the ad, with its auction's billing
 * data and the ad's price as revenue. A failed notification is kept for a later batch.
 */
public final class ShowListener extends Lambda implements Function1 {
    public final BillingRequestManager manager;

    public ShowListener(BillingRequestManager billingRequestManager) {
        super(1);
        this.manager = billingRequestManager;
    }

    @Override
    public final Object invoke(Object obj) {
        RetrievedAd ad = (RetrievedAd) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        RequestAdResponse response = ad.response;
        long now = System.currentTimeMillis();
        // The offset is in seconds and includes daylight saving at this instant. For example,
        // UTC+2 gives 7200000 ms / 1000 = 7200.
        Integer offset = Integer.valueOf(Calendar.getInstance().getTimeZone().getOffset(now) / 1000);
        NotifyRequest notifyRequest = new NotifyRequest(new Timestamp(now, offset, ByteString.EMPTY), this.manager.trackingParams.buildAdModel(response), response.bidResponse.billing, ByteString.EMPTY);
        // An ad with no price gives a null revenue.
        Double revenue = response.price != null ? response.price.raw : null;
        BillingRequest billingRequest = new BillingRequest(notifyRequest, revenue);
        // One call is in flight, so the shared counter starts at 1.
        Ref.IntRef pending = new Ref.IntRef();
        pending.element = 1;
        LinkedHashSet failed = new LinkedHashSet();
        AsyncRequest asyncRequest = new AsyncRequest(notifyRequest, new BillingNotifyCall(this.manager));
        PrivonorExecutorsKt.ioExecutor(new GrpcCallLambda(asyncRequest, new BillingRequestUpdater(billingRequest, this.manager, failed, pending), new PendingBurlFailureHandler(billingRequest, this.manager, failed, pending)));
        return Unit.INSTANCE;
    }
}
