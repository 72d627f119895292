/*
 * A shared zero-argument function object whose invoke builds a new DeviceInfoCollector on every
 * call, passing it the application and the NetworkTypeResolver that ServiceLocator holds.
 */
package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationBoundFactory extends Lambda implements Function0 {
    public static final ApplicationBoundFactory INSTANCE = new ApplicationBoundFactory();

    public ApplicationBoundFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Application application = ServiceLocator.getApplication();
        NetworkTypeResolver networkTypeResolver = (NetworkTypeResolver) ServiceLocator.networkTypeResolver.getValue();
        return new DeviceInfoCollector(application, networkTypeResolver);
    }
}
