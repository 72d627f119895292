/*
 * Kotlin Function0 whose shared INSTANCE builds a new AdEventDispatcher2 on every invoke, so any
 * reuse of one dispatcher is left to the caller.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdEventDispatcher2Provider extends Lambda implements Function0 {
    public static final AdEventDispatcher2Provider INSTANCE = new AdEventDispatcher2Provider();

    public AdEventDispatcher2Provider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdEventDispatcher2();
    }
}
