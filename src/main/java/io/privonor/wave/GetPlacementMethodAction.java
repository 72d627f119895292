/*
 * Function0 that, when invoked, looks up a public method with no parameters, named by an AdFormat
 * constant, on the receiver class that BroadcastRegistrar reports for its owner.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetPlacementMethodAction extends Lambda implements Function0 {
    public final BroadcastRegistrar owner;

    public GetPlacementMethodAction(BroadcastRegistrar owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {
            return BroadcastRegistrar.getReceiverClass(this.owner).getMethod(AdFormat.MAX_AD_NETWORK_PLACEMENT_METHOD_NAME.getValue());
        } catch (Throwable throwable) {
            // Lookup failures such as NoSuchMethodException or SecurityException propagate
            // unchanged and unwrapped, even though invoke declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
