package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a {@link Function1} and its argument as a zero-argument function.
 * <p>
 * Allows a lambda to be passed where a {@link Function0} is expected.
 */
public final class BoundInvoker extends Lambda<Unit> implements Function0<Unit> {

    public final Function1 function;
    public final Object argument;

    @Override
    public Unit invoke() {
        // The function's result is discarded; the stored argument is passed as is, null included.
        function.invoke(argument);
        return Unit.INSTANCE;
    }

    public BoundInvoker(final Function1 function, final Object argument) {
        super(0);
        this.function = function;
        this.argument = argument;
    }
}
