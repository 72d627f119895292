package io.privonor.wave;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The UI executor: each task is posted to a Handler of the main looper instead of a pool thread.
 */
public final class MainThreadExecutor extends DefaultSizedBuffer {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadExecutor() {
        super(1, true);
    }

    @Override
    public final void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        this.handler.post(() -> runReporting(command));
    }

    @Override
    public final void scheduleDelayed(long delay, TimeUnit timeUnit, Function0 f) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(f, "f");
        this.handler.postDelayed(() -> runReporting(() -> ReportingThreadPoolExecutor.invokeTask(f)), timeUnit.toMillis(delay));
    }

    // A task that throws on the main looper goes to the error handler, as it would on a pool.
    private void runReporting(Runnable command) {
        try {
            command.run();
        } catch (Throwable th) {
            this.errorHandler.invoke(th);
        }
    }
}
