/*
 * Factory that builds a new DspAdContext on each invocation. It wires in the event dispatcher and
 * network requester that ServiceLocator provides at call time.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory extends Lambda implements Function0 {

    public static final ProviderFactory INSTANCE = new ProviderFactory();

    public ProviderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DspAdContext dspAdContextImpl = new DspAdContext((AdEventDispatcher2) ServiceLocator.adEventDispatcher2.getValue(), (NetworkRequester) ServiceLocator.networkRequester.getValue());
        return dspAdContextImpl;
    }

}
