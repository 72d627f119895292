/*
 * Receives an ad response, writes its identifiers to the log and then hands the same response on
 * to a result callback. The constructor captures the request dependencies, user record and device
 * record, which serve only the log line. invoke casts its argument to RequestAdResponse, logs it
 * and then passes the unchanged object to dispatcher.onResult, so logging always happens before
 * the callback runs.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdReceivedLogger extends Lambda implements Function1 {
    public final AdRequestDependencies store;
    public final UserInfo userInfo;
    public final Device deviceInfo;
    public final ResultCallback dispatcher;

    public AdReceivedLogger(AdRequestDependencies store, UserInfo userInfo, Device deviceInfo, ResultCallback resultCallback) {
        super(1);
        this.store = store;
        this.userInfo = userInfo;
        this.deviceInfo = deviceInfo;
        this.dispatcher = resultCallback;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RequestAdResponse it = (RequestAdResponse) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Reading the session through a Lazy may create it on first use. When userInfo.ext is
        // null, the external user id is printed as the text null instead of failing.
        WaveLogger.logInfo("Received ad: \nRequestID = " + it.requestId + ", \nPlacementID = " + it.placement.id + ", \nSessionID = " + ((Session) this.store.metadataRepository.lazyDeviceInfo.getValue()).sessionId + ", \nUserID = " + this.userInfo.id + ", \nExternalUserID = " + (this.userInfo.ext != null ? this.userInfo.ext.externalUserId : null) + ", \nDeviceID = " + this.deviceInfo.ifa + ", \nAuctionID = " + it.bidResponse.id + ", \nCampaignID = " + it.bidResponse.cid + ", \nCreativeID = " + it.bidResponse.crid + '\n');
        WaveLogger.logDebug("Bidder: " + it.bidResponse.demandSource.name);
        this.dispatcher.onResult(it);
        return Unit.INSTANCE;
    }
}
