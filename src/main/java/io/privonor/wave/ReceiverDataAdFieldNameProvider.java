/*
 * Shared zero-argument Kotlin lambda that returns the value of the
 * AdFormat.RECEIVER_DATA_AD_FIELD_NAME lazy each time it is invoked, leaving initialization to
 * that lazy.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReceiverDataAdFieldNameProvider extends Lambda implements Function0 {
	public static final ReceiverDataAdFieldNameProvider INSTANCE = new ReceiverDataAdFieldNameProvider();

	@Override
	public final Object invoke() {
		return AdFormat.RECEIVER_DATA_AD_FIELD_NAME.getValue();
	}

	public ReceiverDataAdFieldNameProvider() {
		super(0);
	}
}
