/*
 * Shared factory that builds a new AdManager on each call from five dependencies fetched through
 * ServiceLocator's getValue holders.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory3 extends Lambda implements Function0 {
    public static final ServiceFactory3 INSTANCE = new ServiceFactory3();

    public ServiceFactory3() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new AdManager((PrefCache) ServiceLocator.prefCache.getValue(), (WebViewAdState) ServiceLocator.webViewState.getValue(),
                (SentryReporter2) ServiceLocator.errorReporter.getValue(), (CacheManager) ServiceLocator.cacheManager.getValue(),
                (AdLoadSource) ServiceLocator.adLoadSource.getValue());
    }
}
