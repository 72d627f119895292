package io.privonor.wave;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred task that reports a URL that could not be opened, along with the current ad's tracking
 * data.
 */
public final class UnableToLaunchUrlAction extends Lambda implements Function0 {
    public final AdViewModel eventTracker;
    public final String url;

    public UnableToLaunchUrlAction(AdViewModel adViewModel, String url) {
        super(0);
        this.eventTracker = adViewModel;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        AdError2 cause = new AdError2("Unable to launch url", null, 6);
        // Tracking params are merged after the URL entry, so a param named "privonor.url" would
        // replace it. With no current ad, only the URL is sent.
        Map<String, String> mutableMapOf = MapsKt.mutableMapOf(TuplesKt.to("privonor.url", this.url));
        TrackingParamsProvider baseAd = (AdBase) this.eventTracker.currentAd.get();
        Map trackingParams = baseAd != null ? baseAd.trackingParams() : null;
        if (trackingParams != null) {
            mutableMapOf.putAll(trackingParams);
        }
        Unit unit = Unit.INSTANCE;
        LogDefaults.log(this.eventTracker, "UNABLE_TO_LAUNCH_URL", cause, null, mutableMapOf, 4);
        return unit;
    }
}
