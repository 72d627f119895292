/*
 * Adapts a no-argument callback to the consent listener interface. Presentation is ignored, and on
 * finish the callback is queued on the CPU executor instead of running on the caller's thread.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorCMPListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.jvm.functions.Function0;

public final class CmpCallbackListener implements PrivonorCMPListener {
    public final Function0 callback;

    public CmpCallbackListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onPresented() {
    }

    @Override
    public void onFinished() {
        PrivonorExecutorsKt.cpuExecutor(new UnitFunctionWrapper(this.callback));
    }
}
