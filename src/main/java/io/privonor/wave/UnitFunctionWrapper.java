/*
 * Adapts a Function0 so that invoking it runs the wrapped function, discards its result and yields
 * Unit.INSTANCE when it returns normally.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitFunctionWrapper extends Lambda implements Function0 {
    public final Function0 function;

    public UnitFunctionWrapper(Function0 function0) {
        super(0);
        this.function = function0;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        this.function.invoke();
        return Unit.INSTANCE;
    }
}
