/*
 * Shared single-argument function that accepts an exception, does nothing with it and returns
 * Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreExceptionHandler2 extends Lambda implements Function1 {
    public static final IgnoreExceptionHandler2 INSTANCE = new IgnoreExceptionHandler2();

    public IgnoreExceptionHandler2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Only the null check runs, so a null argument still throws.
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        return Unit.INSTANCE;
    }
}
