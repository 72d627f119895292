/*
 * A shared, stateless no-argument factory. Each invoke builds a new MetaDataReader around the
 * Application that ServiceLocator returns.
 */
package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppServicesFactoryLambda extends Lambda implements Function0 {
    /**
     * Holds no state, so this one instance can serve every caller.
     */
    public static final AppServicesFactoryLambda INSTANCE = new AppServicesFactoryLambda();

    public AppServicesFactoryLambda() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        Application application = ServiceLocator.getApplication();
        return new MetaDataReader(application);
    }
}
