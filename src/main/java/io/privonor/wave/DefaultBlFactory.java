/*
 * Stateless zero-argument factory. Its shared INSTANCE returns a new AdConstants every time it is
 * invoked.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultBlFactory extends Lambda implements Function0 {
    public static final DefaultBlFactory INSTANCE = new DefaultBlFactory();

    public DefaultBlFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new AdConstants();
    }
}
