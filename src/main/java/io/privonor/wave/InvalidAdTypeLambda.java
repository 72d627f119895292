/*
 * A deferred error report. When invoked, it tells the show listener, if one was given, that the
 * requested ad type doesn't fit the placement, and names the type derived from the retrieved ad's
 * response.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdShowListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvalidAdTypeLambda extends Lambda implements Function0 {
    public final PrivonorAdShowListener $listener;
    public final RetrievedAd $placement;

    public InvalidAdTypeLambda(PrivonorAdShowListener privonorAdShowListener, RetrievedAd retrievedAd) {
        super(0);
        this.$listener = privonorAdShowListener;
        this.$placement = retrievedAd;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        PrivonorAdShowListener privonorAdShowListener = this.$listener;
        // A null listener makes invoke a no-op that still returns Unit.
        if (privonorAdShowListener != null) {
            privonorAdShowListener.onError(new AdError2("Invalid ad type requested for the placement. Expected: " + AdDataUtils.toAdType(this.$placement.response), null, 6));
        }
        return Unit.INSTANCE;
    }
}
