/*
 * Holds the services needed for lifecycle registration and performs that registration at most
 * once. On supported versions, register subscribes an SdkInitCallback bound to this instance to
 * waveLifecycle. All five constructor arguments must be non-null.
 */
package io.privonor.wave;

import android.os.Build;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceComponents {
    public final ServiceDependencies repository;
    public boolean registered;
    /**
     * The AdLoggerEnabledReader runs only on the first read of lazyState; later reads reuse its
     * result.
     */
    public final Lazy lazyState = LazyKt.lazy(new AdLoggerEnabledReader(this));
    public final LifecycleReporterHolder launchInterceptor;
    public Pair pendingLaunch;
    public final SentryReporter2 sentryReport;
    public final AppPreferences sharedPrefRepository;
    public final PreferenceStore waveLifecycle;

    public ServiceComponents(LifecycleReporterHolder launchInterceptor, ServiceDependencies repository, PreferenceStore waveLifecycle, AppPreferences sharedPrefRepository, SentryReporter2 sentryReport) {
        Intrinsics.checkNotNullParameter(launchInterceptor, "launchInterceptor");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(waveLifecycle, "waveLifecycle");
        Intrinsics.checkNotNullParameter(sharedPrefRepository, "sharedPrefRepository");
        Intrinsics.checkNotNullParameter(sentryReport, "sentryReport");
        this.launchInterceptor = launchInterceptor;
        this.repository = repository;
        this.waveLifecycle = waveLifecycle;
        this.sharedPrefRepository = sharedPrefRepository;
        this.sentryReport = sentryReport;
    }

    // Registers at most once, and only on API 26 and above.
    public final void register() {
        if (!this.registered) {
            // The flag is set before the version check, so on older devices a second call also
            // returns at once instead of trying again.
            this.registered = true;
            if (Build.VERSION.SDK_INT < 26) {
                return;
            }
            this.waveLifecycle.observe(new SdkInitCallback(this));
        }
    }
}
