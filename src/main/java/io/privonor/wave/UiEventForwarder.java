/*
 * Event callback for OmEvent values. For an event whose verified flag is set and which is an
 * AdItem, it posts a PauseNativeVideoAction, built from the registry and that event, to the UI
 * executor. Other events are ignored, and the method returns without waiting for the action to
 * run.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UiEventForwarder extends Lambda implements Function1 {
    public final AdEventRegistry registry;

    public UiEventForwarder(AdEventRegistry adEventRegistry) {
        super(1);
        this.registry = adEventRegistry;
    }

    @Override
    public final Object invoke(Object obj) {
        AdEventRegistry adEventRegistry;
        OmEvent adRequestBase = (OmEvent) obj;
        Intrinsics.checkNotNullParameter(adRequestBase, "it");
        // Both conditions are required: an AdItem that is not verified, or a verified event of any
        // other type, causes no action.
        if (adRequestBase.verified && (adRequestBase instanceof AdItem)) {
            adEventRegistry = this.registry;
            PrivonorExecutorsKt.uiExecutor(new PauseNativeVideoAction(adEventRegistry, adRequestBase));
        }
        return Unit.INSTANCE;
    }
}
