/*
 * Starts data loading for the banner registered under one placement id. It looks the state up in
 * the registry and, if it is present, logs a trace and posts a BannerLoader for it to the UI
 * executor. An unknown placement id does nothing.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DspBannerLoadAction extends Lambda<Unit> implements Function0<Unit> {
    public final DspAdStateRegistry manager;
    public final String placementId;

    public DspBannerLoadAction(DspAdStateRegistry dspAdStateRegistry, String str) {
        super(0);
        this.manager = dspAdStateRegistry;
        this.placementId = str;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Unit invoke() {
        // The cast throws ClassCastException if the stored state is not a BannerAd2.
        BannerAd2 bannerAd = (BannerAd2) this.manager.adStates.get(this.placementId);
        if (bannerAd != null) {
            DspAdStateRegistry dspAdStateRegistry = this.manager;
            dspAdStateRegistry.getClass();
            WaveLogger.logTrace("DSP Banner load data called");
            PrivonorExecutorsKt.uiExecutor(new BannerLoader(bannerAd));
        }
        return Unit.INSTANCE;
    }
}
