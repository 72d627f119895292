/*
 * When invoked, clears pendingLaunch on the primary of the RequestBinding it was built with and
 * returns Unit. The stored owner must be a RequestBinding, because invoke casts it.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearOwnerLambda extends Lambda implements Function0 {
    public final AdHolder owner;

    @Override
    public final Object invoke() {
        ((RequestBinding) this.owner).primary.pendingLaunch = null;
        return Unit.INSTANCE;
    }

    public ClearOwnerLambda(RequestBinding requestBinding) {
        super(0);
        this.owner = requestBinding;
    }
}
