/*
 * Kotlin no-argument callback that, when invoked, unregisters the listeners of the network type
 * resolver it was built with and returns Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionInvoker extends Lambda implements Function0 {
	public final NetworkTypeResolver handler;

	@Override
	public final Object invoke() {
		NetworkTypeResolver.unregisterListeners(this.handler);
		return Unit.INSTANCE;
	}

	public ActionInvoker(NetworkTypeResolver networkTypeResolver) {
		super(0);
		this.handler = networkTypeResolver;
	}
}
