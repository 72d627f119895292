/*
 * A singleton function that returns a fresh PreferenceStore on every call, so callers wanting one
 * shared store must keep the result.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SimpleFactory extends Lambda implements Function0 {
    public static final SimpleFactory instance = new SimpleFactory();

    public SimpleFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PreferenceStore();
    }
}
