/*
 * Intercepts activity starts: each Intent is handed, with the service fetched from ServiceLocator,
 * to a ClickEventTrigger queued on the CPU executor.
 */
package io.privonor.wave;

import android.app.Instrumentation;
import android.content.Intent;

import io.privonor.wave.threading.PrivonorExecutorsKt;

public final class ActivityStartMonitor extends Instrumentation.ActivityMonitor {
    @Override // android.app.Instrumentation.ActivityMonitor
    public final Instrumentation.ActivityResult onStartActivity(Intent intent) {
        ServiceComponents waveLaunchController = (ServiceComponents) ServiceLocator.loggerService.getValue();
        // getClass() throws NullPointerException if the lazily created service is null, before
        // anything is queued.
        waveLaunchController.getClass();
        PrivonorExecutorsKt.cpuExecutor(new ClickEventTrigger(waveLaunchController, intent));
        // Returning null lets the activity start proceed normally instead of answering with a
        // stubbed result.
        return null;
    }
}
