/*
 * Zero-argument factory that builds a new MediationAdRequestExtraProvider on each invoke. It gets
 * the adapter state holder and the reporter from ServiceLocator's lazy holders. The shared
 * INSTANCE holds no state, since every dependency is looked up at call time.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.MediationAdRequestExtraProvider;
import io.privonor.wave.mediation.adapter.AdapterStateHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediationAdRequestExtraProviderFactory extends Lambda implements Function0 {
    public static final MediationAdRequestExtraProviderFactory INSTANCE = new MediationAdRequestExtraProviderFactory();

    public MediationAdRequestExtraProviderFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new MediationAdRequestExtraProvider((AdapterStateHolder) ServiceLocator.adapterStateHolder.getValue(), (SentryReporter2) ServiceLocator.getSentryReporter.getValue());
    }
}
