/*
 * Function taking a Throwable that reports it as an error log entry tagged
 * EXECUTOR_CAUGHT_EXCEPTION. When the service locator is initialized, the logging is handed to the
 * CPU executor as a LogErrorAction. Otherwise the throwable is not reported and only a reminder to
 * initialize is logged. It always returns Unit.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CaughtExceptionReporter extends Lambda implements Function1 {

    public static final CaughtExceptionReporter INSTANCE = new CaughtExceptionReporter();

    public CaughtExceptionReporter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "");
        LogLevel level = LogLevel.ERROR;
        Intrinsics.checkNotNullParameter(th, "");
        Intrinsics.checkNotNullParameter("EXECUTOR_CAUGHT_EXCEPTION", "message");
        Intrinsics.checkNotNullParameter(level, "level");
        ServiceLocator privonorGlobals = ServiceLocator.instance;
        // This guard avoids touching services before initialization.
        if (ServiceLocator.isInitialized()) {
            PrivonorExecutorsKt.cpuExecutor(new LogErrorAction("EXECUTOR_CAUGHT_EXCEPTION", th, level));
        } else {
            Lazy logger = WaveLogger.logger;
            WaveLogger.logMessage("Please make sure you call PrivonorWave.initialize(applicationContext);");
        }
        return Unit.INSTANCE;
    }
}
