/*
 * Failure callback that reports an exception through the owning AdManager's sentry under a fixed
 * tag. It attaches four context entries: the placement id and type, the bid response id as the
 * auction id, and the demand source name as the bidder name. The AdManager and RequestAdResponse
 * are captured when the callback is built, and it returns Unit after logging.
 */
package io.privonor.wave;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadFailureLogger extends Lambda implements Function1 {
    public final AdManager owner;
    public final RequestAdResponse auction;

    public DownloadFailureLogger(AdManager adManager, RequestAdResponse requestAdResponse) {
        super(1);
        this.owner = adManager;
        this.auction = requestAdResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exception = (Exception) obj;
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The placement type is passed through toString, so it enters the context map as text.
        LogDefaults.log(this.owner.sentry, "FAIL_DOWNLOAD_SECOND_ENDCARD_TEMPLATE", exception, null, MapsKt.mapOf(TuplesKt.to("placement.id", this.auction.placement.id), TuplesKt.to("placement.type", ((Object) this.auction.placement.type).toString()), TuplesKt.to("res.auctionId", this.auction.bidResponse.id), TuplesKt.to("bidder.name", this.auction.bidResponse.demandSource.name)), 4);
        return Unit.INSTANCE;
    }
}
