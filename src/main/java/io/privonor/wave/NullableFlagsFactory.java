package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a new {@link NullableFlags} instance on each call.
 */
public final class NullableFlagsFactory extends Lambda<NullableFlags> implements Function0<NullableFlags> {

    /**
     * One shared instance is enough because invoke keeps no state.
     */
    public static final NullableFlagsFactory INSTANCE = new NullableFlagsFactory();

    /**
     * @return a new {@link NullableFlags} instance
     */
    @Override
    public NullableFlags invoke() {
        return new NullableFlags();
    }

    public NullableFlagsFactory() {
        // Arity 0 matches Function0.
        super(0);
    }
}
