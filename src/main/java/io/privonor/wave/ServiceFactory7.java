/*
 * Stateless provider that builds a new CacheManager on each invocation, from the network
 * requester, media file saver and app preferences that ServiceLocator resolves at that moment.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory7 extends Lambda implements Function0 {
    public static final ServiceFactory7 INSTANCE = new ServiceFactory7();

    public ServiceFactory7() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CacheManager((NetworkRequester) ServiceLocator.networkRequester.getValue(), (MediaFileSaver) ServiceLocator.mediaFileSaver.getValue(), (AppPreferences) ServiceLocator.appPreferences.getValue());
    }
}
