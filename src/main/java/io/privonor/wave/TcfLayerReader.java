/*
 * Reads the integer extra "cmp.layer" from the activity's launching Intent, returning 1 when the
 * extra is absent.
 */
package io.privonor.wave;

import io.privonor.wave.ui.tcf.PrivonorTCFActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TcfLayerReader extends Lambda implements Function0 {
    public final PrivonorTCFActivity this$0;

    public TcfLayerReader(PrivonorTCFActivity privonorTCFActivity) {
        super(0);
        this.this$0 = privonorTCFActivity;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        // getIntExtra also falls back to 1 when the extra holds a value that isn't an int.
        return Integer.valueOf(this.this$0.getIntent().getIntExtra("cmp.layer", 1));
    }
}
