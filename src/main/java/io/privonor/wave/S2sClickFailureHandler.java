/*
 * Handles a failed server-to-server click. It traces the failure, then invokes with null each
 * error callback registered under the ad's id. Last, it reports FAIL_S2S_CLICK with the click URL
 * and the event's tracking parameters.
 */
package io.privonor.wave;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class S2sClickFailureHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
    public final OmEvent clickInfo;
    public final ClickTrackingDependencies owner;
    public final String clickUrl;

    public S2sClickFailureHandler(OmEvent adRequestBase, ClickTrackingDependencies clickTrackingDependencies, String str) {
        super(1);
        this.owner = clickTrackingDependencies;
        this.clickInfo = adRequestBase;
        this.clickUrl = str;
    }

    @Override
    public final Unit invoke(Exception exception) {
        WaveLogger.logTrace("onFailure: failed to trigger S2S click", 4);

        // Notify every error callback registered for this ad.
        AdEventDispatcher2 notifier = this.owner.adStateNotifier;
        String adId = this.clickInfo.adId;
        List<Function1> callbacks = (List<Function1>) notifier.errorCallbacks.get(adId);
        // When no callbacks are registered for this id, the lookup returns null and the loop is
        // skipped.
        if (callbacks != null) {
            for (Function1 callback : callbacks) {
                callback.invoke(null);
            }
        }

        // plus applies the tracking parameters after the URL entry, so a tracking key named
        // privonor.url would replace the URL.
        LogDefaults.log(this.owner.sentryReport, "FAIL_S2S_CLICK", exception, null, MapsKt.plus(MapsKt.mutableMapOf(TuplesKt.to("privonor.url", this.clickUrl)), this.clickInfo.trackingParams()), 4);
        return Unit.INSTANCE;
    }
}
