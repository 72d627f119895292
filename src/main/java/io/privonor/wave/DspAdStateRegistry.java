/*
 * Keeps per-ad state for demand-side ads in two insertion-ordered maps, adStates and pendingAds,
 * next to a notifier, an error reporter and an OM JS provider. The constructor rejects null
 * dependencies. It also registers an ActivityDestroyCleanup listener bound to this registry, so
 * the lifecycle dispatcher holds a reference to the registry from construction onward.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class DspAdStateRegistry {
    public final AdEventDispatcher2 dspAdStateNotifier;
    public final LinkedHashMap adStates = new LinkedHashMap();
    public final LinkedHashMap pendingAds = new LinkedHashMap();
    public final ApplicationConfigLoader omJsProvider;
    public final SentryReporter2 sentry;

    public DspAdStateRegistry(AdEventDispatcher2 adEventDispatcher2, SentryReporter2 sentryReporter2, ApplicationConfigLoader applicationConfigLoader, ActivityLifecycleDispatcher activityLifecycleDispatcher) {
        Intrinsics.checkNotNullParameter(adEventDispatcher2, "dspAdStateNotifier");
        Intrinsics.checkNotNullParameter(sentryReporter2, "sentry");
        Intrinsics.checkNotNullParameter(applicationConfigLoader, "omJsProvider");
        Intrinsics.checkNotNullParameter(activityLifecycleDispatcher, "activityLifecycleNotifier");
        this.dspAdStateNotifier = adEventDispatcher2;
        this.sentry = sentryReporter2;
        this.omJsProvider = applicationConfigLoader;
        activityLifecycleDispatcher.addListener(new ActivityDestroyCleanup(this));
    }
}
