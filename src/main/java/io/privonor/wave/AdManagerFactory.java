/*
 * Builds a new SentryReporter from the application and five shared dependencies read from
 * ServiceLocator, exposed as a Kotlin no-argument function; INSTANCE is the single shared function
 * object.
 */
package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdManagerFactory extends Lambda<SentryReporter> implements Function0<SentryReporter> {
    public static final AdManagerFactory INSTANCE = new AdManagerFactory();

    public AdManagerFactory() {
        super(0);
    }

    @Override
    public final SentryReporter invoke() {
        Application application = ServiceLocator.getApplication();
        // Each call constructs a fresh reporter, and each dependency comes from the value
        // ServiceLocator's holder yields when getValue is called.
        return new SentryReporter(application, (SdkStorage) ServiceLocator.sdkStorage.getValue(), (UserRepository) ServiceLocator.userRepository.getValue(), (DeviceInfoCollector) ServiceLocator.deviceInfoCollector.getValue(), (NetworkRequester) ServiceLocator.networkRequester.getValue(), (AppPreferences) ServiceLocator.sharedPreferencesProvider.getValue());
    }
}
