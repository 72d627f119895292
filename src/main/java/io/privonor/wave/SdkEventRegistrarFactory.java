/*
 * Zero-argument factory that returns a new SdkEventRegistrar on each call; the shared instance
 * holds no state.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkEventRegistrarFactory extends Lambda implements Function0 {
    public static final SdkEventRegistrarFactory instance = new SdkEventRegistrarFactory();

    public SdkEventRegistrarFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SdkEventRegistrar();
    }
}
