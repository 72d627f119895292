/*
 * Runs later to deliver one exception to each error listener that the owner's dispatcher has
 * registered under the owner's ad id. The dispatcher and id are read when the action runs, not
 * when it is built.
 */
package io.privonor.wave;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FailureNotifier extends Lambda implements Function0 {
    public final AdViewModel owner;
    public final Exception exception;

    public FailureNotifier(AdViewModel owner, Exception exception) {
        super(0);
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        AdEventDispatcher2 adEventDispatcher = this.owner.adStateNotifier;
        String str = this.owner.adId;
        Exception exc = this.exception;
        // Throws NullPointerException here if the owner has no dispatcher.
        adEventDispatcher.getClass();
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(exc, "exception");
        List list = (List) adEventDispatcher.errorListenersByKey.get(str);
        // If no listeners are registered for the id, nothing is notified.
        if (list != null) {
            Iterator it = list.iterator();
            // Listeners run in list order on the calling thread; if one throws, the rest are
            // skipped.
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(exc);
            }
        }
        return Unit.INSTANCE;
    }
}
