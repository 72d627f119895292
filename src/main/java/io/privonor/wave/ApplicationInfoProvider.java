package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new ActivityLifecycleDispatcher for the ServiceLocator application on every call. Nothing
 * is cached here.
 */
public final class ApplicationInfoProvider extends Lambda implements Function0 {
    public static final ApplicationInfoProvider INSTANCE = new ApplicationInfoProvider();

    public ApplicationInfoProvider() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator privonorGlobals = ServiceLocator.instance;
        Application application = ServiceLocator.getApplication();
        return new ActivityLifecycleDispatcher(application);
    }
}
