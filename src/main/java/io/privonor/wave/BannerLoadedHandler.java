/*
 * Starts open-measurement setup for HTML banners when an ad has been retrieved. Only a response
 * that carries OMID data and maps to AdType.BANNER queues an OmPlacementTask on the UI executor,
 * built from the owning registry, the placement id and the HtmlDisplay type.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerLoadedHandler extends Lambda<Unit> implements Function1<RetrievedAd, Unit> {
    public final AdEventRegistry owner;

    public BannerLoadedHandler(AdEventRegistry owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(RetrievedAd it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Any other ad, including a banner without OMID data, passes through with no effect and
        // still returns Unit.
        if (AdDataUtils.hasOmid(it.response) && AdDataUtils.toAdType(it.response) == AdType.BANNER) {
            final AdEventRegistry adEventRegistry = this.owner;
            final String placementId = it.response.placement.id;
            final OmAdType htmlDisplay = OmAdType.HtmlDisplay;
            PrivonorExecutorsKt.uiExecutor(new OmPlacementTask(htmlDisplay, adEventRegistry, placementId));
        }
        return Unit.INSTANCE;
    }
}
