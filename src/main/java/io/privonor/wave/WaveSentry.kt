package io.privonor.wave

/** The SDK's error reporter, reached through the ServiceLocator once the SDK is initialized. */
object WaveSentry {
    @JvmStatic
    fun captureVanguard(throwable: Throwable) {
        if (ServiceLocator.isInitialized()) {
            ServiceLocator.errorReporter.value.reportThrowable("VANGUARD", throwable, LogLevel.ERROR, emptyMap())
        } else {
            WaveLogger.logInfo("Please make sure you call PrivonorWave.initialize(applicationContext);")
        }
    }
}
