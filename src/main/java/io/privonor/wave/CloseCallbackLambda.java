/*
 * One-argument callback that finishes an ad on the listener it wraps. If that listener is also a
 * ReadyListener, it first gets onReady.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseCallbackLambda extends Lambda implements Function1 {
    public final AdLifecycleListener listener;

    public CloseCallbackLambda(AdLifecycleListener adLifecycleListener) {
        super(1);
        this.listener = adLifecycleListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null OmEvent; beyond that it is unused.
        Intrinsics.checkNotNullParameter((OmEvent) obj, "it");
        AdLifecycleListener adLifecycleListener = this.listener;
        ReadyListener readyListener = null;
        if (adLifecycleListener instanceof ReadyListener) {
            readyListener = (ReadyListener) adLifecycleListener;
        }
        if (readyListener != null) {
            readyListener.onReady();
        }
        // onClose runs on every call and always after any onReady, so a ReadyListener sees ready
        // before close.
        this.listener.onClose();
        return Unit.INSTANCE;
    }
}
