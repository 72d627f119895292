package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A lambda that calls a function with a bound {@link VastModel} argument.
 */
public final class BoundFunctionCall extends Lambda implements Function0 {
	public final Function1 function;
	public final Object argument;

	@Override
	public final Object invoke() {
		// The function's result is dropped, and invoke always returns Unit. The same argument is
		// passed on every call.
		this.function.invoke(this.argument);
		return Unit.INSTANCE;
	}

	public BoundFunctionCall(Function1 function, Object vastModel) {
		super(0);
		this.function = function;
		this.argument = vastModel;
	}
}
