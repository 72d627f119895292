/*
 * One-argument callback that, given a non-null OmEvent, calls onAdClicked on the captured
 * AdLifecycleListener. The event's fields are never read; a null argument fails the not-null check
 * before the listener is reached.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletionLambda extends Lambda implements Function1 {
    public final AdLifecycleListener $target;

    public CompletionLambda(AdLifecycleListener adLifecycleListener) {
        super(1);
        this.$target = adLifecycleListener;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OmEvent) obj, "it");
        this.$target.onAdClicked();
        return Unit.INSTANCE;
    }
}
