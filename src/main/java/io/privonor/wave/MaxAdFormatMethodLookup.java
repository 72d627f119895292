/*
 * Uses reflection to find a public, parameterless method named by
 * AdFormat.MAX_AD_FORMAT_METHOD_NAME on the receiver class taken from the captured
 * BroadcastRegistrar, and returns the Method. Lookup failures such as NoSuchMethodException reach
 * the caller unwrapped, even though invoke declares no checked exceptions.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxAdFormatMethodLookup extends Lambda implements Function0 {
    public final BroadcastRegistrar $this_getReceiverClass;

    public MaxAdFormatMethodLookup(BroadcastRegistrar broadcastRegistrar) {
        super(0);
        this.$this_getReceiverClass = broadcastRegistrar;
    }

    @Override
    public final Object invoke() {
        try {
            return BroadcastRegistrar.getReceiverClass(this.$this_getReceiverClass).getMethod(AdFormat.MAX_AD_FORMAT_METHOD_NAME.getValue());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
