/*
 * Deferred action that, when invoked, passes the stored ad request to the owner's state notifier
 * for dispatch and then returns Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchAction extends Lambda implements Function0 {

    public final AdViewModel owner;
    public final AdBase request;

    public DispatchAction(final AdViewModel owner, final AdBase request) {
        super(0);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        owner.adStateNotifier.dispatchAd(request);

        return Unit.INSTANCE;
    }

}
