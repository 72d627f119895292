/*
 * Zero-argument Kotlin function whose shared instance, when invoked, returns the value of the
 * service locator's lazily held ad provider.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdProviderLazy extends Lambda implements Function0 {
    public static final AdProviderLazy instance = new AdProviderLazy();

    public AdProviderLazy() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.adProvider.getValue();
    }
}
