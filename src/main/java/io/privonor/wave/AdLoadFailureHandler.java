/*
 * Turns a load error that arrives as a plain Exception into the banner's load-failure callback,
 * carrying the original message through both wrapping layers.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Load-failure callback for a mediated banner: wraps any exception in AdError2, then in
 * AdapterAdLoadFailureException for the banner.
 */
public final class AdLoadFailureHandler extends Lambda implements Function1 {
    /**
     * Typed as the marker interface, but at invoke time it must be a MediationBannerAdapter, or
     * the cast below fails with ClassCastException.
     */
    public final PrivonorMarkerInterface adapter;

    public AdLoadFailureHandler(PrivonorMarkerInterface adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Exception it = (Exception) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        PrivonorMarkerInterface privonorMarkerInterface = this.adapter;
        String itMessage = it.getMessage();
        // A null message becomes the empty string, so even a bare new Exception() gives the banner
        // a non-null failure message.
        AdError2 waveException = new AdError2(itMessage == null ? "" : itMessage);
        MediationBannerAdapter mediationBannerAdapter = (MediationBannerAdapter) privonorMarkerInterface;
        mediationBannerAdapter.getClass();
        Intrinsics.checkNotNullParameter(waveException, "exception");
        String message = waveException.getMessage();
        mediationBannerAdapter.banner.onAdLoadFailed(new AdapterAdLoadFailureException(message == null ? "" : message, waveException, null, 4, null));
        return Unit.INSTANCE;
    }
}
