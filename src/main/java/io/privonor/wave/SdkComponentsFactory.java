/*
 * A shared factory. Each call builds a new LifecycleReporterHolder from the activity lifecycle
 * dispatcher and the reporter that ServiceLocator holds lazily. Both are created on first access
 * and then reused.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkComponentsFactory extends Lambda implements Function0 {
    public static final SdkComponentsFactory INSTANCE = new SdkComponentsFactory();

    public SdkComponentsFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new LifecycleReporterHolder((ActivityLifecycleDispatcher) ServiceLocator.activityLifecycleDispatcher.getValue(), (SentryReporter2) ServiceLocator.sentryReporter.getValue());
    }
}
