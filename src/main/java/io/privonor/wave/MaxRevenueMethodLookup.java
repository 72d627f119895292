/*
 * Looks up the public no-argument method named by AdFormat.MAX_AD_REVENUE_METHOD_NAME on the
 * receiver class that BroadcastRegistrar reports for the target.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxRevenueMethodLookup extends Lambda implements Function0 {

    public final BroadcastRegistrar target;

    public MaxRevenueMethodLookup(BroadcastRegistrar broadcastRegistrar) {
        super(0);
        this.target = broadcastRegistrar;
    }

    @Override
    public final Object invoke() {
        try {
            return BroadcastRegistrar.getReceiverClass(this.target).getMethod(AdFormat.MAX_AD_REVENUE_METHOD_NAME.getValue());
        } catch (Throwable th) {
            // Any failure, such as no public method with that name, is rethrown unwrapped and
            // unchecked.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
