/*
 * Wraps a zero-argument callback so that invoking it runs the callback and returns Unit, dropping
 * whatever the callback returned.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThunkWrapper extends Lambda implements Function0 {
    public final Function0 callback;

    public ThunkWrapper(Function0 callback) {
        super(0);
        this.callback = callback;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
