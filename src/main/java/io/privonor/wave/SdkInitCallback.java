/*
 * Decides from a possibly null Config whether ad logging is on and stores that choice under the
 * AD_LOGGER_ENABLED key through sharedPrefRepository. When logging is on, it also adds a logger
 * activity listener and initializes each SDK module whose network base class can be loaded.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SdkInitCallback extends Lambda implements Function1 {
    public final ServiceComponents initializer;

    @Override
    public final Object invoke(Object value) {
        Config config = (Config) value;
        Boolean loggingEnabled;
        // The Config's logEnabled value wins. A null config or a null flag falls back to the
        // initializer's lazyState value, and if that is null too, nothing is stored or started.
        if (config == null || (loggingEnabled = config.logEnabled) == null) {
            loggingEnabled = (Boolean) this.initializer.lazyState.getValue();
        }
        if (loggingEnabled != null) {
            ServiceComponents components = this.initializer;
            boolean booleanValue = loggingEnabled;
            components.sharedPrefRepository.put(Boolean.valueOf(booleanValue), "io.privonor.wave.AD_LOGGER_ENABLED");
            // With false, only the stored flag changes, and no listener is added and no module is
            // initialized.
            if (booleanValue) {
                LifecycleReporterHolder holder = components.launchInterceptor;
                ActivityLifecycleDispatcher lifecycle = holder.activityLifecycleNotifier;
                AdLoggerActivityListener listener = new AdLoggerActivityListener(holder);
                lifecycle.getClass();
                Intrinsics.checkNotNullParameter(listener, "callback");
                // Each invocation with logging on adds a new listener, and nothing here checks for
                // an earlier one.
                lifecycle.listeners.add(listener);
                for (SdkModule sdkModule : (Iterable<SdkModule>) SdkModule.modules) {
                    AdNetworkAdapter adapter = sdkModule.adapter;
                    RequestBinding binding = new RequestBinding(components, sdkModule);
                    adapter.getClass();
                    Intrinsics.checkNotNullParameter(binding, "callback");
                    // Skip networks whose SDK is not on the classpath
                    try {
                        Class.forName(adapter.adNetworkBaseClassName);
                    } catch (ClassNotFoundException e) {
                        continue;
                    }
                    // initialize runs only after the class lookup succeeds, and each module gets
                    // its own RequestBinding tied to these components.
                    adapter.initialize(binding);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public SdkInitCallback(ServiceComponents initializer) {
        super(1);
        this.initializer = initializer;
    }
}
