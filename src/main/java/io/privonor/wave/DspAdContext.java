/*
 * Bundles the AdEventDispatcher2 and NetworkRequester it is given as final fields, and the
 * constructor rejects null for either.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class DspAdContext {
    public final AdEventDispatcher2 notifier;
    public final NetworkRequester httpCall;

    public DspAdContext(AdEventDispatcher2 dspAdStateNotifier, NetworkRequester httpCall) {
        Intrinsics.checkNotNullParameter(dspAdStateNotifier, "dspAdStateNotifier");
        Intrinsics.checkNotNullParameter(httpCall, "httpCall");
        this.notifier = dspAdStateNotifier;
        this.httpCall = httpCall;
    }
}
