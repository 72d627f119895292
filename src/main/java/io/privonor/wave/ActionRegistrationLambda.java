/*
 * Deferred action with no arguments. When invoked, it registers a new StringResultHandler for the
 * captured view model, keyed by that view model's ad id, in the rewardListenersByKey map of the
 * view model's AdEventDispatcher2.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionRegistrationLambda extends Lambda implements Function0 {
    public final AdViewModel request;

    public ActionRegistrationLambda(AdViewModel request) {
        super(0);
        this.request = request;
    }

    @Override
    public Unit invoke() {
        AdViewModel viewModel = request;
        AdEventDispatcher2 dispatcher = viewModel.adStateNotifier;
        String id = viewModel.adId;
        StringResultHandler action = new StringResultHandler(viewModel);

        // getClass makes a null adStateNotifier throw NullPointerException here, before the id and
        // action are checked or anything is registered.
        dispatcher.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(action, "action");

        AdEventDispatcher2.appendAction(dispatcher.rewardListenersByKey, id, action);
        return Unit.INSTANCE;
    }
}
