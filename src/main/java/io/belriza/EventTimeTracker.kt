package io.belriza

/**
 * Measures how long passes between a start event and its stop event, leaving out the time the
 * app is stopped.
 */
interface EventTimeTracker {
    fun measureDuration(event: UserEvent): Double

    fun handleAppStop()

    fun handleAppStart()
}
