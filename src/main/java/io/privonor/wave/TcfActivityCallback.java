/*
 * One-argument callback bound to a PrivonorTCFActivity. Given a URL string, it opens it through
 * UrlLauncherKt.openExternalUrl from that activity.
 */
package io.privonor.wave;

import io.privonor.wave.ui.tcf.PrivonorTCFActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TcfActivityCallback extends Lambda implements Function1 {
    public final PrivonorTCFActivity activity;

    public TcfActivityCallback(PrivonorTCFActivity privonorTcfActivity) {
        super(1);
        this.activity = privonorTcfActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        // A null argument is ignored without error, but an empty string is still passed on.
        if (url != null) {
            UrlLauncherKt.openExternalUrl(this.activity, url);
        }
        return Unit.INSTANCE;
    }
}
