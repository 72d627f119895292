/*
 * Scheduled thread pool that hands failures of finished tasks to an error handler when
 * reportErrors is set. afterExecute takes either the exception thrown directly or the one stored
 * inside a finished Future task and passes it to errorHandler. scheduleDelayed runs a Kotlin
 * function after a delay, so its failures reach the handler by the same path.
 */
package io.privonor.wave;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReportingThreadPoolExecutor extends ScheduledThreadPoolExecutor {
    public static final int $$INSTANCE;
    public final boolean reportErrors;
    public final Function1 errorHandler;

    static {
        $$INSTANCE = 0;
    }

    /**
     * The reporter is stored as a Function1 that afterExecute calls with the Throwable.
     */
    public ReportingThreadPoolExecutor(int corePoolSize, boolean reportErrors, CaughtExceptionReporter errorHandler) {
        super(corePoolSize);
        this.reportErrors = reportErrors;
        this.errorHandler = errorHandler;
    }

    // The trailing int parameter is ignored.
    public ReportingThreadPoolExecutor(int corePoolSize, boolean reportErrors, CaughtExceptionReporter errorHandler, int mask) {
        this(corePoolSize, reportErrors, errorHandler);
    }

    // Passes exceptions from finished tasks, including those wrapped in a Future, to the error handler.
    @Override
    public final void afterExecute(Runnable runnable, Throwable th) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        super.afterExecute(runnable, th);
        if (this.reportErrors) {
            // This branch is needed because scheduled and submitted tasks catch their own
            // exceptions into the Future, so th arrives null and the cause can only be read
            // through get.
            if (th == null && (runnable instanceof Future)) {
                try {
                    // Checking isDone keeps get from blocking the pool thread on an unfinished
                    // task, such as a periodic task that has been rescheduled.
                    if (((Future) runnable).isDone()) {
                        ((Future) runnable).get();
                    }
                } catch (CancellationException cancellation) {
                    th = cancellation;
                } catch (ExecutionException execution) {
                    // Unwraps the ExecutionException so the handler receives the exception the
                    // task itself threw.
                    th = execution.getCause();
                } catch (InterruptedException interrupted) {
                    // Restores the interrupt flag, and nothing is reported in this case.
                    Thread.currentThread().interrupt();
                }
            }
            if (th != null) {
                this.errorHandler.invoke(th);
            }
        }
    }

    public void scheduleDelayed(long delay, TimeUnit timeUnit, final Function0 f) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Intrinsics.checkNotNullParameter(f, "f");
        super.schedule(() -> {
            invokeTask(f);
        }, delay, timeUnit);
    }

    public static final void invokeTask(Function0 task) {
        task.invoke();
    }
}
