/*
 * Runs when the burl request succeeds: it logs a trace line, then reports an impression through
 * the captured tracker for the captured listener, passing along the raw price taken from the ad
 * response.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BurlSuccessHandler extends Lambda implements Function1 {
    public final NotifyRequest listener;
    public final RequestAdResponse response;
    public final BillingRequestManager tracker;

    public BurlSuccessHandler(NotifyRequest notifyRequest, RequestAdResponse requestAdResponse, BillingRequestManager billingRequestManager) {
        super(1);
        this.tracker = billingRequestManager;
        this.listener = notifyRequest;
        this.response = requestAdResponse;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object unit) {
        Intrinsics.checkNotNullParameter((Unit) unit, "it");
        WaveLogger.logTrace("onSuccess: burl is called");
        NotifyRequest notifyRequest = this.listener;
        Price price = this.response.price;
        // When the response has no price, null goes in as the raw price, so the impression is
        // still reported.
        BillingRequestManager.notifyImpression(this.tracker, notifyRequest, price != null ? price.raw : null);
        return Unit.INSTANCE;
    }
}
