/*
 * Shared no-argument function that, on each call, loads the class named by
 * AdFormat.MAX_AD_CLASS_NAME; a failure such as ClassNotFoundException reaches the caller
 * unchanged instead of wrapped.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxAdClassLoader extends Lambda implements Function0 {
    public static final MaxAdClassLoader INSTANCE = new MaxAdClassLoader();

    public MaxAdClassLoader() {
        super(0);
    }


    @Override
    public final Object invoke() {
        try {
            return Class.forName(AdFormat.MAX_AD_CLASS_NAME.getValue());
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw only tells the compiler that this path ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring or wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
