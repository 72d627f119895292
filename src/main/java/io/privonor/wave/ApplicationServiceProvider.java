/*
 * Factory callback that, on every invoke, builds a new ApplicationConfigLoader from the
 * application, network requester and error reporter, each read through getValue on
 * ServiceLocator's holders.
 */
package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationServiceProvider extends Lambda implements Function0 {
    public static final ApplicationServiceProvider INSTANCE = new ApplicationServiceProvider();

    public ApplicationServiceProvider() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new ApplicationConfigLoader((Application) ServiceLocator.application.getValue(), (NetworkRequester) ServiceLocator.networkRequester.getValue(), (SentryReporter2) ServiceLocator.errorReporter.getValue());
    }
}
