/*
 * A one-argument callback that ignores its argument and finishes the held full-screen ad activity,
 * returning Unit; each call calls finish again on the same activity.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityLambda extends Lambda implements Function1 {
    public final WaveAdViewActivity activity;

    public FinishActivityLambda(WaveAdViewActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
