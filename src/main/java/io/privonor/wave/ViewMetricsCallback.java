package io.privonor.wave;

import kotlin.jvm.functions.Function2;

/**
 * Called with a laid-out view and its size in DisplayMetrics (widthPixels, heightPixels), once
 * PreDrawSizeListener has seen the view measured.
 */
public interface ViewMetricsCallback extends Function2 {
}
