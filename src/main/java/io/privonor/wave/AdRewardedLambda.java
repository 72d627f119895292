/*
 * Kotlin one-argument callback that, given non-null click info, calls onAdRewarded on its
 * lifecycle listener; the click info is only null-checked and otherwise unused.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdRewardedLambda extends Lambda implements Function1 {
	public final AdLifecycleListener listener;

	@Override
	public final Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((DspClickInfo) obj, "it");
		this.listener.onAdRewarded();
		return Unit.INSTANCE;
	}

	public AdRewardedLambda(AdLifecycleListener adLifecycleListener) {
		super(1);
		this.listener = adLifecycleListener;
	}
}
