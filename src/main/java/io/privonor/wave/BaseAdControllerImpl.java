/*
 * Concrete ad handler that adds no behavior of its own: it forwards its seven collaborators to
 * AdHandler and then rejects any null among them.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.adapter.AdapterStateHolder;

import kotlin.jvm.internal.Intrinsics;

public final class BaseAdControllerImpl extends AdHandler {
    public BaseAdControllerImpl(AdRequestDependencies adRepository, SdkStorage metadataRepository,
                                AdapterStateHolder adapterStateHolder, SentryReporter2 sentryReport,
                                ConsentManager tcfRepository, AdEventDispatcher adStateNotifier,
                                AppPreferences sharedPref) {
        // Java requires the superclass constructor to run first, so AdHandler already holds the
        // arguments before the null checks below run; a null argument still makes construction
        // throw, naming the parameter.
        super(adRepository, metadataRepository, adapterStateHolder, sentryReport, tcfRepository, adStateNotifier, sharedPref);
        Intrinsics.checkNotNullParameter(adRepository, "adRepository");
        Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
        Intrinsics.checkNotNullParameter(adapterStateHolder, "adapterStateHolder");
        Intrinsics.checkNotNullParameter(sentryReport, "sentryReport");
        Intrinsics.checkNotNullParameter(tcfRepository, "tcfRepository");
        Intrinsics.checkNotNullParameter(adStateNotifier, "adStateNotifier");
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
    }
}
