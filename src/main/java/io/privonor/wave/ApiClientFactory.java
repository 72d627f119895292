package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer behind ServiceLocator.impressionNotifier. Its first use also forces adEventDispatcher to be
 * created.
 */
public final class ApiClientFactory extends Lambda implements Function0 {
    public static final ApiClientFactory instance = new ApiClientFactory();

    public ApiClientFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new ImpressionNotifier2((AdEventDispatcher) ServiceLocator.adEventDispatcher.getValue());
    }
}
