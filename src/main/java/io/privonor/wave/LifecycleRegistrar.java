/*
 * Holds the collaborators for ad-event and activity-lifecycle listening and attaches listeners to
 * both dispatchers. registerListeners adds a VideoAdListener to the ad dispatcher's load listeners
 * and an ActivityLifecycleHandler to the lifecycle dispatcher, and each of these listeners is
 * built with this registrar.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleRegistrar {
    public final AdEventDispatcher adStateNotifier;
    public final ActivityLifecycleDispatcher activityLifecycleNotifier;
    public final InspectDataProvider inspectDataProvider;
    public final InspectRequestSender eventPoster;
    public final SentryReporter2 sentryReport;
    public RetrievedAd session;
    public boolean registered;

    public LifecycleRegistrar(AdEventDispatcher adStateNotifier, ActivityLifecycleDispatcher activityLifecycleNotifier, InspectDataProvider inspectDataProvider, InspectRequestSender eventPoster, SentryReporter2 sentryReport) {
        Intrinsics.checkNotNullParameter(adStateNotifier, "adStateNotifier");
        Intrinsics.checkNotNullParameter(activityLifecycleNotifier, "activityLifecycleNotifier");
        Intrinsics.checkNotNullParameter(inspectDataProvider, "inspectDataProvider");
        Intrinsics.checkNotNullParameter(eventPoster, "eventPoster");
        Intrinsics.checkNotNullParameter(sentryReport, "sentryReport");
        this.adStateNotifier = adStateNotifier;
        this.activityLifecycleNotifier = activityLifecycleNotifier;
        this.inspectDataProvider = inspectDataProvider;
        this.eventPoster = eventPoster;
        this.sentryReport = sentryReport;
    }

    public final void registerListeners() {
        // The registered flag turns repeat calls into no-ops, so each dispatcher receives a single
        // listener from this registrar. The flag is never reset.
        if (registered) {
            return;
        }
        registered = true;
        AdEventDispatcher dispatcher = this.adStateNotifier;
        VideoAdListener videoAdListener = new VideoAdListener(this);
        dispatcher.getClass();
        Intrinsics.checkNotNullParameter(videoAdListener, "todo");
        dispatcher.loadListeners.add(videoAdListener);
        ActivityLifecycleDispatcher lifecycle = this.activityLifecycleNotifier;
        ActivityLifecycleHandler handler = new ActivityLifecycleHandler(this);
        lifecycle.getClass();
        Intrinsics.checkNotNullParameter(handler, "callback");
        lifecycle.listeners.add(handler);
    }
}
