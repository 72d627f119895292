/*
 * Stateless singleton provider: INSTANCE holds no fields, and both inputs are fetched from
 * ServiceLocator each time invoke runs rather than when the factory is created.
 */
package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invocation builds a new WebViewAdState for the application, using the locator's
 * application config loader.
 */
public final class AppServiceFactory extends Lambda implements Function0 {
    public static final AppServiceFactory INSTANCE = new AppServiceFactory();

    public AppServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Application application = ServiceLocator.getApplication();
        // getValue() resolves the locator's loader holder; the cast fixes the type the holder
        // returns.
        ApplicationConfigLoader applicationConfigLoader = (ApplicationConfigLoader) ServiceLocator.applicationConfigLoader.getValue();
        WebViewAdState webViewController = new WebViewAdState(application, applicationConfigLoader);
        return webViewController;
    }
}
