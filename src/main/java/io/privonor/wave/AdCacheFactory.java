package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new PrivonorBannerAdapter on each call, all sharing the registry held by ServiceLocator.
 */
public final class AdCacheFactory extends Lambda implements Function0 {
    public static final AdCacheFactory INSTANCE = new AdCacheFactory();

    public AdCacheFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new PrivonorBannerAdapter((DspAdStateRegistry) ServiceLocator.dspAdStateRegistry.getValue());
    }
}
