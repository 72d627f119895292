/*
 * Deferred action that records a click for one campaign against the registry's ad state. It skips
 * campaigns already flagged in pendingAds or with no stored BannerAd2. Otherwise it either
 * schedules a ChangeCheckAction on the UI executor or flags the campaign as pending, then
 * dispatches a tracked event and a CLICKTRACKING event carrying the click id.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickTrackingAction extends Lambda implements Function0 {

    public final String campaignId;

    public final String clickId;

    public final DspAdStateRegistry manager;

    public ClickTrackingAction(DspAdStateRegistry dspAdStateRegistry, String campaignId, String clickId) {
        super(0);
        this.manager = dspAdStateRegistry;
        this.campaignId = campaignId;
        this.clickId = clickId;
    }

    @Override
    public final Object invoke() {
        Object obj = this.manager.pendingAds.get(this.campaignId);
        Boolean TRUE = Boolean.TRUE;
        // Only an entry equal to Boolean.TRUE short-circuits; a missing or FALSE entry lets the
        // click through.
        if (!Intrinsics.areEqual(obj, TRUE)) {
            BannerAd2 bannerAd2 = (BannerAd2) this.manager.adStates.get(this.campaignId);
            if (bannerAd2 != null) {
                DspAdStateRegistry adStateManager = this.manager;
                String clickId = this.clickId;
                String campaignId = this.campaignId;
                if (!bannerAd2.isPending) {
                    adStateManager.getClass();
                    PrivonorExecutorsKt.uiExecutor(
                            new ChangeCheckAction(bannerAd2, adStateManager, clickId)
                    );
                } else {
                    // Once flagged, later invocations for this campaign stop at the first check
                    // and dispatch nothing.
                    adStateManager.pendingAds.put(campaignId, TRUE);
                }
                // Both events fire whichever branch ran above.
                adStateManager.dspAdStateNotifier.dispatchTrackedEvent(
                        bannerAd2,
                        clickId,
                        CollectionsKt.listOf(clickId),
                        MapsKt.emptyMap()
                );
                adStateManager.dspAdStateNotifier.dispatchLabeledEvent(
                        bannerAd2,
                        "CLICKTRACKING",
                        CollectionsKt.listOf(clickId),
                        MapsKt.emptyMap()
                );
            }
        }
        return Unit.INSTANCE;
    }
}
