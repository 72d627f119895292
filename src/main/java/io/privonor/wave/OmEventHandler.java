/*
 * Routes custom ad events to the registry's OM handling, but only for ads flagged verified,
 * handing all of the work to uiExecutor. A SHOW event takes its own notify path. Any other label
 * first goes to the VAST dispatcher when the ad is an AdItem; SKIP, CLOSE and COMPLETE then also
 * trigger the finish handler for the resolved ad type.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OmEventHandler extends Lambda implements Function1 {
    public final AdEventRegistry owner;

    public OmEventHandler(AdEventRegistry adEventRegistry) {
        super(1);
        this.owner = adEventRegistry;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DspCustomEventData dspCustomEventData = (DspCustomEventData) obj;
        Intrinsics.checkNotNullParameter(dspCustomEventData, "it");
        // Events for unverified ads are dropped entirely, with no logging.
        if (dspCustomEventData.ad.verified) {
            AdEventRegistry adEventRegistry = this.owner;
            adEventRegistry.getClass();
            Lazy lazy = WaveLogger.logger;
            WaveLogger.logDebug("OMPrivonor#handleCustomEventForOm: event: " + dspCustomEventData.label);
            if (Intrinsics.areEqual(dspCustomEventData.label, "SHOW")) {
                PrivonorExecutorsKt.uiExecutor(new NativeVideoNotifyLambda(adEventRegistry, dspCustomEventData));
            } else {
                OmEvent omEvent = dspCustomEventData.ad;
                String str = dspCustomEventData.label;
                if (omEvent instanceof AdItem) {
                    PrivonorExecutorsKt.uiExecutor(new VastEventDispatcher(omEvent, adEventRegistry, str));
                }
                String str2 = dspCustomEventData.label;
                // Switches on the label's hash and confirms with equals; any label other than the
                // three exact finishing names returns here, after the VAST dispatch above has
                // already been queued.
                switch (str2.hashCode()) {
                    case 2547071:
                        if (str2.equals("SKIP")) {
                            break;
                        } else {
                            return Unit.INSTANCE;
                        }
                    case 64218584:
                        if (str2.equals("CLOSE")) {
                            break;
                        } else {
                            return Unit.INSTANCE;
                        }
                    case 183181625:
                        if (str2.equals("COMPLETE")) {
                            break;
                        } else {
                            return Unit.INSTANCE;
                        }
                    default:
                        return Unit.INSTANCE;
                }
                // The ad id and the resolved type are read now, on the calling thread, and
                // captured by the finish handler.
                String str3 = dspCustomEventData.ad.adId;
                OmAdType resolveOmAdType = AdEventRegistry.resolveOmAdType(dspCustomEventData);
                PrivonorExecutorsKt.uiExecutor(new OmFinishEventHandler(resolveOmAdType, adEventRegistry, str3));
            }
        }
        return Unit.INSTANCE;
    }
}
