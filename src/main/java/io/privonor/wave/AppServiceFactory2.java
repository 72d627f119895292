package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppServiceFactory2 extends Lambda implements Function0 {
    public static final AppServiceFactory2 INSTANCE = new AppServiceFactory2();

    public AppServiceFactory2() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public Object invoke() {
        ServiceLocator globals = ServiceLocator.INSTANCE;
        Application application = ServiceLocator.getApplication();
        // Each call builds a new InstallerInfoProvider on the Application from ServiceLocator, not
        // on an Activity.
        return new InstallerInfoProvider(application);
    }
}
