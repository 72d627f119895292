/*
 * Stateless factory whose invoke returns a new DefaultSizedBuffer built from 0 and 3 on each call,
 * so callers never share one.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultRangeProvider extends Lambda implements Function0 {
    public static final DefaultRangeProvider instance = new DefaultRangeProvider();

    public DefaultRangeProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DefaultSizedBuffer(0, 3);
    }
}
