/*
 * Stateless zero-argument supplier whose every invoke returns a new AdapterStateHolder, so a
 * caller that needs one shared holder must keep the result itself.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.adapter.AdapterStateHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterStateHolderFactory extends Lambda implements Function0 {
    public static final AdapterStateHolderFactory INSTANCE = new AdapterStateHolderFactory();

    public AdapterStateHolderFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new AdapterStateHolder();
    }
}
