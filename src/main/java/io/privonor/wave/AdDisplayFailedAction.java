/*
 * Zero-argument Kotlin lambda that, when invoked, tells the held rewarded-ad listener that display
 * failed and returns Unit.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdDisplayFailedAction extends Lambda implements Function0 {
	public final PrivonorAdsRewardedAdListener listener;

	@Override
	public final Object invoke() {
		PrivonorAdsRewardedAdListener adListener = listener;
		// Every call passes the one shared NotAvailableException.INSTANCE, so the listener gets no
		// detail specific to this failure.
		adListener.onAdDisplayFailed(NotAvailableException.INSTANCE);
		return Unit.INSTANCE;
	}

	public AdDisplayFailedAction(PrivonorAdsRewardedAdListener privonorAdsRewardedAdListener) {
		super(0);
		this.listener = privonorAdsRewardedAdListener;
	}
}
