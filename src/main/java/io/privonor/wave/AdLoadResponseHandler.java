/*
 * Receives the outcome of an ad request for one placement and requested type, turns it into a
 * state entry in the handler's placementStates map, then calls loadAd on that handler with the
 * same placement and type. The outcomes are a type mismatch, a response with usable load
 * configuration, a response without it, and a transport error. Each path stores the placement's
 * state before it calls loadAd.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.mediation.MediationAdLoadConfiguration;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdLoadResponseHandler implements ResultCallback {

    public final AdType adType;

    public final AdHandler store;

    public final String placementId;

    public AdLoadResponseHandler(AdType adType, AdHandler adHandler, String placementId) {
        this.adType = adType;

        this.store = adHandler;
        this.placementId = placementId;
    }

    @Override
    public final void onResult(RequestAdResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");


        // A response whose derived ad type differs from the requested one is stored as a failure,
        // and the response is kept alongside the error.
        if (this.adType != AdDataUtils.toAdType(response)) {
            AdHandler adHandler = this.store;
            String placementId = this.placementId;
            AdType adType = this.adType;
            StringBuilder message = new StringBuilder("Received placement type does not match the requested type: ");
            message.append(this.adType);
            adHandler.placementStates.put(placementId, new FailedResult("INVALID_LOAD_AD_PLACEMENT", new AdError2(message.toString(), null, 6), response));

            adHandler.loadAd(placementId, adType);
            return;
        }
        // unit stays null unless a load configuration was built, and a null unit selects the
        // missing-parameters branch below.
        Unit unit = null;
        MediationAdLoadConfiguration loadConfiguration = AdDataUtils.toLoadConfiguration(response, null, false);
        if (loadConfiguration != null) {
            AdHandler adHandler = this.store;
            String placementId = this.placementId;
            AdType adType = this.adType;
            // The response is stored with its receipt time in epoch milliseconds.
            RetrievedAdResult retrievedAdResult = new RetrievedAdResult(new RetrievedAd(response, System.currentTimeMillis()), loadConfiguration);

            adHandler.placementStates.put(placementId, retrievedAdResult);

            adHandler.loadAd(placementId, adType);

            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            AdHandler adHandler = this.store;
            String placementId = this.placementId;
            AdType adType = this.adType;
            // The error message names the response's ad format, and the response itself is kept
            // with the failure.
            adHandler.placementStates.put(placementId, new FailedResult("MISSING_ADVANCED_BIDDING_PLACEMENT", new AdError2("Missing advanced bidding parameters for (" + AdDataUtils.getAdFormat(response) + ")", null, 6), response));
            adHandler.loadAd(placementId, adType);
        }
    }

    @Override
    public final void onError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");

        AdError2 adError2 = new AdError2("Error Loading Ad", exception, 4);
        AdHandler adHandler = this.store;
        String placementId = this.placementId;
        AdType adType = this.adType;
        // The error path has no response, so the failure stores null in its place.
        adHandler.placementStates.put(placementId, new FailedResult("UNKNOWN_LOAD_AD_ERROR", adError2, null));
        adHandler.loadAd(placementId, adType);
    }

}
