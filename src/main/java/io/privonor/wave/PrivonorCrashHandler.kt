package io.privonor.wave

import io.privonor.wave.threading.cpuExecutor

internal object PrivonorCrashHandler : Thread.UncaughtExceptionHandler {
    @JvmField
    var initialized = false

    @JvmField
    var previousHandler: Thread.UncaughtExceptionHandler? = null

    // True when a frame of this throwable or any of its causes belongs to the SDK
    private fun Throwable.isCausedByPrivonor(): Boolean {
        // Matches any stack frame whose class name starts with "io.privonor", then walks the cause
        // chain recursively.
        val causedByPrivonor = stackTrace.firstOrNull {
            it.className.startsWith("io.privonor")
        } != null || cause?.isCausedByPrivonor() ?: false

        return causedByPrivonor
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (e.isCausedByPrivonor()) {
            if (ServiceLocator.isInitialized()) {
                // The report runs on the CPU executor, while the crashing thread goes straight on
                // to the previous handler.
                cpuExecutor { LogErrorAction("UNCAUGHT_EXCEPTION", e, LogLevel.FATAL).invoke() }
            } else {
                WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
        }
        // Always called, for SDK and non-SDK crashes alike, so the app's own handling still
        // happens.
        previousHandler?.uncaughtException(t, e)
    }
}
