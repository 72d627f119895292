/*
 * Boolean callback that unboxes its argument and discards it, returning Unit. A null argument
 * throws NullPointerException during unboxing, and one shared instance is kept in the static
 * field.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanNoOpCallback extends Lambda implements Function1 {
    public static final BooleanNoOpCallback instance = new BooleanNoOpCallback();

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }

    public BooleanNoOpCallback() {
        super(1);
    }
}
