package io.privonor.wave

/**
 * Reports a caught throwable through a [SentryReporter2], with the ad response and extras when
 * there are any.
 */
object CrashReporter {
    @JvmStatic
    fun log(
        reporter: SentryReporter2,
        key: String,
        e: Throwable,
        response: RequestAdResponse? = null,
        extras: Map<String, String> = emptyMap()
    ) {
        reporter.reportThrowableWithContext(key, e, response, extras)
    }
}
