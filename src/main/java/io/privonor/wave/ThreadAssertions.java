/*
 * Debug helper that logs through the SDK logger whether the current thread is the main thread; it
 * only logs and never throws, so callers continue either way.
 */
package io.privonor.wave;

import android.os.Build;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThreadAssertions {
    /** Logs whether the caller runs on the main thread. */
    public static final void ensureMainThread(String caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        boolean isMainThread;
        // Looper.isCurrentThread exists from API 23 onward; older versions compare the current
        // thread with the main looper's thread instead.
        if (Build.VERSION.SDK_INT >= 23) {
            isMainThread = Looper.getMainLooper().isCurrentThread();
        } else {
            isMainThread = Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread());
        }
        Lazy logger = WaveLogger.logger;
        WaveLogger.logDebug("ensureMainThread: " + caller + ": " + isMainThread);
    }
}
