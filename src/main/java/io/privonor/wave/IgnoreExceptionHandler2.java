package io.privonor.wave;

import kotlin2.Unit;
import kotlin2.jvm.functions.Function1;
import kotlin2.jvm.internal.Intrinsics;
import kotlin2.jvm.internal.Lambda;

/**
 * Shared handler that accepts an exception and ignores it. A null argument still fails the check.
 */
public final class IgnoreExceptionHandler2 extends Lambda implements Function1 {
    public static final IgnoreExceptionHandler2 INSTANCE = new IgnoreExceptionHandler2();

    public IgnoreExceptionHandler2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        return Unit.INSTANCE;
    }
}
