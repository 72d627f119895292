/*
 * A shared, stateless factory. Every invoke returns a new AdEventDispatcher, so separate calls
 * never receive the same dispatcher.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObjectFactoryLambda extends Lambda implements Function0 {
    public static final ObjectFactoryLambda INSTANCE = new ObjectFactoryLambda();

    public ObjectFactoryLambda() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new AdEventDispatcher();
    }
}
