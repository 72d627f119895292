/*
 * Deferred lookup that takes the receiver class from the registrar and returns its public
 * no-argument Method, whose name is AdFormat.MAX_AD_NETWORK_NAME_METHOD_NAME's value.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxNetworkNameMethodLookup extends Lambda implements Function0 {
    public final BroadcastRegistrar reflector;

    public MaxNetworkNameMethodLookup(BroadcastRegistrar broadcastRegistrar) {
        super(0);
        this.reflector = broadcastRegistrar;
    }

    @Override
    public final Object invoke() {
        try {
            // getMethod finds only public methods, inherited ones included. A checked
            // NoSuchMethodException escapes unchanged through rethrow.
            return BroadcastRegistrar.getReceiverClass(this.reflector).getMethod(AdFormat.MAX_AD_NETWORK_NAME_METHOD_NAME.getValue(), new Class[0]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable pass through without being wrapped. The
        // return type only allows callers to write "throw rethrow(...)".
        throw (T) thrown;
    }
}
