/*
 * One-argument Kotlin lambda, fired with an OmEvent, that forwards an ad-shown notice to the
 * banner held by its owner and ignores what the event contains.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdShownAction extends Lambda implements Function1 {
	public final PrivonorMarkerInterface owner;

	@Override
	public final Object invoke(Object obj) {
		OmEvent it = (OmEvent) obj;
		// A null event fails here with Kotlin's null-parameter error. The owner must be a
		// MediationBannerAdapter, or the cast that follows throws.
		Intrinsics.checkNotNullParameter(it, "it");
		((MediationBannerAdapter) owner).banner.onAdShown();

		return Unit.INSTANCE;
	}

	public AdShownAction(PrivonorMarkerInterface privonorMarkerInterface) {
		super(1);
		this.owner = privonorMarkerInterface;
	}
}
