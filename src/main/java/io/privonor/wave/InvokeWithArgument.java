/*
 * Binds a one-argument function to a fixed argument so that it can run later as a no-argument
 * action. invoke throws away the function's result and returns Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeWithArgument extends Lambda implements Function0 {
    public final Function1 function;
    public final Object argument;

    public InvokeWithArgument(Function1 function1, Object obj) {
        super(0);
        this.function = function1;
        this.argument = obj;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        this.function.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
