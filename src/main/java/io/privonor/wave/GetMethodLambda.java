/*
 * No-argument function that looks up by reflection a public, parameterless method on the class
 * that BroadcastRegistrar.getReceiverClass returns for the captured registrar. The method name
 * comes from AdFormat.MAX_AD_PLACEMENT_METHOD_NAME.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetMethodLambda extends Lambda implements Function0 {
    public final BroadcastRegistrar $adFormat;

    public GetMethodLambda(BroadcastRegistrar broadcastRegistrar) {
        super(0);
        this.$adFormat = broadcastRegistrar;
    }

    @Override
    public final Object invoke() {
        try {
            return BroadcastRegistrar.getReceiverClass(this.$adFormat).getMethod(AdFormat.MAX_AD_PLACEMENT_METHOD_NAME.getValue());
        } catch (Throwable throwable) {
            // Any failure, such as NoSuchMethodException, reaches the caller as the original
            // exception rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
