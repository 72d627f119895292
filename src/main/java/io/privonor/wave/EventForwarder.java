package io.privonor.wave;

import kotlin2.Unit;
import kotlin2.jvm.functions.Function1;
import kotlin2.jvm.internal.Intrinsics;
import kotlin2.jvm.internal.Lambda;

public final class EventForwarder extends Lambda implements Function1 {
    public final AdLifecycleListener handler;

    public EventForwarder(AdLifecycleListener adLifecycleListener) {
        super(1);
        handler = adLifecycleListener;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DspCustomEventData it = (DspCustomEventData) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Every custom event is passed on unchanged, with no filtering.
        handler.onAdResult(it);
        return Unit.INSTANCE;
    }
}
