/*
 * Single-argument callback, shared through INSTANCE, that checks the Exception it receives is
 * non-null and then returns Unit without acting on it, so errors passed to it are discarded.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreExceptionHandler extends Lambda implements Function1 {
    public static final IgnoreExceptionHandler INSTANCE = new IgnoreExceptionHandler();

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        return Unit.INSTANCE;
    }

    public IgnoreExceptionHandler() {
        super(1);
    }
}
