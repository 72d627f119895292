/*
 * Zero-argument provider that returns whatever AdFormat.HIDE_BROADCAST_FILTER yields from
 * getValue, read again on each call; it keeps no state, so one shared instance is enough.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideBroadcastFilterProvider extends Lambda implements Function0 {
    public static final HideBroadcastFilterProvider instance = new HideBroadcastFilterProvider();

    public HideBroadcastFilterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AdFormat.HIDE_BROADCAST_FILTER.getValue();
    }
}
