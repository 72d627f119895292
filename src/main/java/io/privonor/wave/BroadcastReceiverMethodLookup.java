/*
 * Kotlin no-argument callback that finds a register-receiver method by reflection, using class and
 * method names from AdFormat constants and a parameter type from the registrar's lazy
 * listenerClass.
 */
package io.privonor.wave;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BroadcastReceiverMethodLookup extends Lambda implements Function0 {
	public final BroadcastRegistrar registrar;

	@Override
	public final Object invoke() {
		try {
			Class clsForName = Class.forName(AdFormat.BROADCAST_MANAGER_CLASS_NAME.getValue());
			// The method is looked up with two parameter types, the registrar's listener class and
			// the intent filter class; a missing class or method throws.
			Method registerReceiverMethod = clsForName.getMethod(AdFormat.REGISTER_RECEIVER_METHOD_NAME.getValue(), (Class) this.registrar.listenerClass.getValue(), Class.forName(AdFormat.INTENT_FILTER_CLASS_NAME.getValue()));
			return registerReceiverMethod;
		} catch (Throwable throwable) {
			// Reflection failures leave unchanged, without being wrapped.
			throw rethrow(throwable);
		}
	}

	public BroadcastReceiverMethodLookup(BroadcastRegistrar broadcastRegistrar) {
		super(0);
		this.registrar = broadcastRegistrar;
	}

	// Rethrows checked reflection exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked exception escape without a throws clause; this
		// method never returns normally.
		throw (T) thrown;
	}
}
