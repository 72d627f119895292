/*
 * Stateless shared function: each call returns the value currently held by
 * AdFormat.RECEIVER_ON_RECEIVE_METHOD_NAME, read through getValue().
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReceiverMethodNameLambda extends Lambda implements Function0 {
    public static final ReceiverMethodNameLambda INSTANCE = new ReceiverMethodNameLambda();

    public ReceiverMethodNameLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AdFormat.RECEIVER_ON_RECEIVE_METHOD_NAME.getValue();
    }
}
