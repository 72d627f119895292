/*
 * Shared no-argument Kotlin factory that builds a new BiddingTokenManager on each invoke, taking
 * the token generator, service context, ad manager, fullscreen ad shower and event dispatcher from
 * ServiceLocator.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceBundleFactory extends Lambda implements Function0 {
	public static final ServiceBundleFactory instance = new ServiceBundleFactory();

	@Override
	public final Object invoke() {
		BidTokenGenerator factory = (BidTokenGenerator) ServiceLocator.bidTokenGenerator.getValue();
		ServiceContext context = (ServiceContext) ServiceLocator.serviceContext.getValue();
		AdManager adManager = (AdManager) ServiceLocator.adManager.getValue();
		FullscreenAdShower fullscreenAdShower = (FullscreenAdShower) ServiceLocator.fullscreenAdShower.getValue();
		AdEventDispatcher broadcastHelper = (AdEventDispatcher) ServiceLocator.adEventDispatcher.getValue();
		// Nothing is cached here, so each call returns a fresh manager built from whatever the
		// locator supplies at that moment.
		BiddingTokenManager biddingTokenManager = new BiddingTokenManager(factory, context, adManager, fullscreenAdShower, broadcastHelper);
		return biddingTokenManager;
	}

	public ServiceBundleFactory() {
		super(0);
	}
}
