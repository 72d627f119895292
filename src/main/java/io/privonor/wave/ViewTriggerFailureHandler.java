/*
 * Handles a failed view trigger by logging a short informative message and then reporting the
 * exception under FAIL_S2S_VIEW, with the tracker's tracking parameters attached.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewTriggerFailureHandler extends Lambda implements Function1 {
    public final ClickTrackingDependencies $trigger;
    public final OmEvent $tracker;

    public ViewTriggerFailureHandler(ClickTrackingDependencies clickTrackingDependencies, OmEvent adRequestBase) {
        super(1);
        this.$trigger = clickTrackingDependencies;
        this.$tracker = adRequestBase;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "exception");
        WaveLogger.logInformative("onFailure: failed to trigger view", 4);
        // trackingParams() is read when the failure happens, so the report carries the tracker's
        // parameters at that moment, not those from when the handler was built.
        LogDefaults.log(this.$trigger.sentryReport, "FAIL_S2S_VIEW", exc, null, this.$tracker.trackingParams(), 4);
        return Unit.INSTANCE;
    }
}
