/*
 * Bundles an ActivityLifecycleDispatcher and a SentryReporter2 into one final pair that can be
 * passed around together. Both must be non-null at construction.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleReporterHolder {

    public final ActivityLifecycleDispatcher activityLifecycleNotifier;

    public final SentryReporter2 sentryReport;

    public LifecycleReporterHolder(ActivityLifecycleDispatcher activityLifecycleDispatcher, SentryReporter2 sentryReporter) {
        Intrinsics.checkNotNullParameter(activityLifecycleDispatcher, "activityLifecycleNotifier");
        Intrinsics.checkNotNullParameter(sentryReporter, "sentryReport");
        this.activityLifecycleNotifier = activityLifecycleDispatcher;
        this.sentryReport = sentryReporter;
    }
}
