/*
 * Kotlin one-argument callback that, given a retrieved ad, sends a simple COMPLETE event carrying
 * that ad's response through the event tracker it was built with.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletionEventHandler extends Lambda implements Function1 {
	public final EventTracker trackingRepository;

	@Override
	public final Object invoke(Object obj) {
		RetrievedAd retrievedAd = (RetrievedAd) obj;
		Intrinsics.checkNotNullParameter(retrievedAd, "it");
		RequestAdResponse str = retrievedAd.response;
		// Only the response field of the retrieved ad is passed on.
		EventTracker.sendSimpleEvent(this.trackingRepository, "COMPLETE", str);
		return Unit.INSTANCE;
	}

	public CompletionEventHandler(EventTracker eventTracker) {
		super(1);
		this.trackingRepository = eventTracker;
	}
}
