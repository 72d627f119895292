/*
 * Kotlin one-argument callback that receives a failure Throwable and passes it, with the ad load
 * listener it holds, to a notifier submitted through the UI executor.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdLoadErrorDispatcher extends Lambda implements Function1 {
	public final PrivonorAdsAdLoadListener loadListener;

	@Override
	public final Object invoke(Object obj) {
		Throwable th = (Throwable) obj;
		Intrinsics.checkNotNullParameter(th, "it");
		// Listener and error are wrapped in a notifier handed to uiExecutor instead of calling the
		// listener directly.
		PrivonorExecutorsKt.uiExecutor(new AdRetrievalFailedNotifier(this.loadListener, th));
		return Unit.INSTANCE;
	}

	public AdLoadErrorDispatcher(PrivonorAdsAdLoadListener privonorAdsAdLoadListener) {
		super(1);
		this.loadListener = privonorAdsAdLoadListener;
	}
}
