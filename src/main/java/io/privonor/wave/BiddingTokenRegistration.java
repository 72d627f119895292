/*
 * Zero-argument Kotlin lambda that, when invoked, asks the BiddingTokenManager held by the
 * ServiceLocator lazy to generate a bidding token for the stored listener. The manager is resolved
 * only at call time, and the lambda returns Unit.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.BiddingTokenListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BiddingTokenRegistration extends Lambda implements Function0 {
	public final BiddingTokenListener listener;

	@Override
	public final Object invoke() {
		BiddingTokenManager biddingTokenManager = (BiddingTokenManager) (ServiceLocator.biddingTokenManager.getValue());
		biddingTokenManager.generateBiddingToken(listener);
		return Unit.INSTANCE;
	}

	public BiddingTokenRegistration(BiddingTokenListener biddingTokenListener) {
		super(0);
		Lazy application = ServiceLocator.application;
		this.listener = biddingTokenListener;
	}
}
