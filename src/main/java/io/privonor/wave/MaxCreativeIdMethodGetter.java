/*
 * Looks up by reflection the public no-argument method named by
 * AdFormat.MAX_AD_CREATIVE_ID_METHOD_NAME on the BroadcastRegistrar's receiver class, and returns
 * that Method.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxCreativeIdMethodGetter extends Lambda implements Function0 {
    public final BroadcastRegistrar $maxRequestData;

    public MaxCreativeIdMethodGetter(BroadcastRegistrar broadcastRegistrar) {
        super(0);
        this.$maxRequestData = broadcastRegistrar;
    }

    @Override
    public final Object invoke() {
        try {
            // If the class has no such public method, getMethod's NoSuchMethodException reaches
            // the caller of invoke as it is, even though Function0 declares no checked exceptions.
            return BroadcastRegistrar.getReceiverClass(this.$maxRequestData)
                    .getMethod(AdFormat.MAX_AD_CREATIVE_ID_METHOD_NAME.getValue(), new Class[0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged, as the Kotlin lambda did
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
