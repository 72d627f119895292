/*
 * Zero-argument factory for MraidScripts, shared through its single INSTANCE, that returns an
 * existing object instead of building one.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MraidScriptsFactoryLambda extends Lambda implements Function0 {
    public static final MraidScriptsFactoryLambda INSTANCE = new MraidScriptsFactoryLambda();

    public MraidScriptsFactoryLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // MraidScripts is one stateless object; every invoke returns it.
        return MraidScripts.INSTANCE;
    }
}
