/*
 * Provider function that wraps ServiceLocator's sentryRepository in a new SentryErrorReporter on
 * each invoke, with INSTANCE as its one reusable instance.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppStateFactory extends Lambda implements Function0 {
    public static final AppStateFactory INSTANCE = new AppStateFactory();

    public AppStateFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new SentryErrorReporter((SentryReporter) ServiceLocator.sentryRepository.getValue());
    }
}
