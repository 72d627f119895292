/*
 * Immutable holder that bundles the five collaborators click tracking needs, so they can be passed
 * around as a single value.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class ClickTrackingDependencies {
    public final WaveService clickServiceClient;
    public final AdEventDispatcher2 adStateNotifier;
    public final AdParametersFactory dspTrackingParametersProvider;
    public final SentryReporter2 sentryReport;
    public final MetadataHeaderProvider headers;

    /**
     * Rejects any null argument, so every field is non-null after construction. The names in the
     * checks are the field names, for example clickServiceClient for waveService, so exception
     * messages use those names.
     */
    public ClickTrackingDependencies(WaveService waveService, AdEventDispatcher2 adStateNotifier, AdParametersFactory adParametersFactory,
                                     SentryReporter2 sentryReport, MetadataHeaderProvider metadataHeaderProvider) {
        Intrinsics.checkNotNullParameter(waveService, "clickServiceClient");
        Intrinsics.checkNotNullParameter(adStateNotifier, "adStateNotifier");
        Intrinsics.checkNotNullParameter(adParametersFactory, "dspTrackingParametersProvider");
        Intrinsics.checkNotNullParameter(sentryReport, "sentryReport");
        Intrinsics.checkNotNullParameter(metadataHeaderProvider, "headers");
        this.clickServiceClient = waveService;
        this.adStateNotifier = adStateNotifier;
        this.dspTrackingParametersProvider = adParametersFactory;
        this.sentryReport = sentryReport;
        this.headers = metadataHeaderProvider;
    }
}
