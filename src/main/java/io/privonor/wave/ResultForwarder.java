/*
 * Takes a non-null AdImpressionData and passes it, together with the captured notifier, to the
 * static ImpressionNotifier2.notifyImpression. It returns Unit, so anything that call yields is
 * dropped.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder extends Lambda implements Function1 {
    public final ImpressionNotifier2 notifier;

    public ResultForwarder(ImpressionNotifier2 impressionNotifier2) {
        super(1);
        this.notifier = impressionNotifier2;
    }

    @Override
    public final Object invoke(Object obj) {
        AdImpressionData adImpressionData = (AdImpressionData) obj;
        Intrinsics.checkNotNullParameter(adImpressionData, "it");
        ImpressionNotifier2.notifyImpression(this.notifier, adImpressionData);
        return Unit.INSTANCE;
    }
}
