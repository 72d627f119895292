/*
 * Lambda that, when invoked, stores its captured boolean, boxed, into the second field of the
 * NullableFlags object obtained from ServiceLocator.nullableFlags, replacing any earlier value.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetFlagAction extends Lambda implements Function0 {
    public final boolean flag;

    @Override
    public final Object invoke() {
        ((NullableFlags) ServiceLocator.nullableFlags.getValue()).second = Boolean.valueOf(flag);
        return Unit.INSTANCE;
    }

    public SetFlagAction(boolean flag) {
        super(0);
        this.flag = flag;
    }
}
