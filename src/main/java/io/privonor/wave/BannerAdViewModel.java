/*
 * Passes its eight collaborators unchanged, in the same order, to the BannerAdManager constructor
 * and adds no behaviour of its own, so all banner handling lives in the superclass.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.adapter.AdapterStateHolder;

public final class BannerAdViewModel extends BannerAdManager {
    public BannerAdViewModel(
            AdRequestDependencies adRepository,
            AdapterStateHolder adapterStateHolder,
            SentryReporter2 sentryReport,
            LinkedRegistry bannerDrawer,
            AdEventDispatcher adStateNotifier,
            AppPreferences sharedPref,
            LinkedMapHolder refresher,
            ActivityLifecycleDispatcher activityLifecycleNotifier) {
        super(adRepository, adapterStateHolder, sentryReport, bannerDrawer, adStateNotifier, sharedPref, refresher,
                activityLifecycleNotifier);
    }
}
