/*
 * A shared no-argument factory function; each invocation returns a fresh LinkedRegistry, so two
 * invocations never give the same object.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkedRegistryProvider extends Lambda implements Function0 {
    public static final LinkedRegistryProvider INSTANCE = new LinkedRegistryProvider();

    public LinkedRegistryProvider() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new LinkedRegistry();
    }
}
