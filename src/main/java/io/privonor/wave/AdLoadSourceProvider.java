/*
 * Factory lambda whose single INSTANCE builds a new AdLoadSource on each invoke from the
 * ServiceLocator's context holder and network requester.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoadSourceProvider extends Lambda implements Function0 {
    public static final AdLoadSourceProvider INSTANCE = new AdLoadSourceProvider();

    public AdLoadSourceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Both lazies are read when invoke runs, not when the provider is created.
        return new AdLoadSource((ContextHolder) ServiceLocator.contextHolder.getValue(), (NetworkRequester) ServiceLocator.networkRequester.getValue());
    }
}
