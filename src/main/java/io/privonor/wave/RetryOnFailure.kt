/*
 * After a failed call, either schedules another attempt with exponential backoff or passes the
 * exception to onFailure.
 */
package io.privonor.wave

import io.privonor.wave.threading.cpuExecutor
import io.privonor.wave.threading.ioExecutor
import java.io.IOException
import kotlin.math.pow

class RetryOnFailure(
    private val retryCall: RetryingRequest,
    private val exception: IOException,
    private val attempt: Int,
    private val onFailure: (IOException) -> Unit,
    private val onRetry: (Any?) -> Unit
) : (() -> Unit) {
    override fun invoke() {
        val retryConfig = retryCall.retryConfig
        // Retries only while attempt is below retryCount and the predicate returns exactly true.
        if (attempt < retryConfig.retryCount && retryConfig.predicate(exception) == true) {
            // Exponential backoff -> max 10 sec
            val delay = (retryConfig.baseDelay * 2.0.pow(attempt).toLong())
                .coerceAtMost(10_000L)
            // The delay goes to cpuExecutor, and the retried call then runs on ioExecutor as
            // attempt + 1.
            cpuExecutor(delay) {
                ioExecutor { GrpcCallRunnable(attempt + 1, retryCall, onRetry, onFailure).invoke() }
            }
        } else {
            onFailure(exception)
        }
    }
}
