/*
 * Kotlin one-argument function bound to a WaveAdViewActivity. When invoked with a string, it calls
 * resetState on the BaseAdController that the activity's controller holder returns, then returns
 * Unit.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityResultLambda extends Lambda implements Function1 {
    public final WaveAdViewActivity this$0;

    public ActivityResultLambda(WaveAdViewActivity waveAdViewActivity) {
        super(1);
        this.this$0 = waveAdViewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String partnerId = (String) obj;
        ((BaseAdController) this.this$0.controller.getValue()).resetState();
        return Unit.INSTANCE;
    }
}
