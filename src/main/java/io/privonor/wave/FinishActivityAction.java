/*
 * One-argument Kotlin function that finishes the activity it was built with each time it is
 * invoked, whatever the argument, and returns Unit, so it can be passed to any API taking a
 * Function1 callback.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function1 {
    public final WaveAdViewActivity activity;

    public FinishActivityAction(WaveAdViewActivity waveAdViewActivity) {
        super(1);
        this.activity = waveAdViewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
