/*
 * An AsyncFuture that has already failed with the given error: every await and get path throws one
 * ExecutionException that wraps it, and callback registration rejects at once.
 */
package io.belriza

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

class ErrorFuture<T>(error: Throwable) : AsyncFuture<T> {

    private val error = ExecutionException(error)

    override suspend fun await(): T {
        throw error
    }

    /**
     * The timeout is ignored, and the method throws instead of returning null.
     */
    override suspend fun  awaitOrNull(timeout: Long, timeUnit: TimeUnit): T? {
        throw error
    }

    override fun registerPromiseCallback(promise: Promise<T>) {
        promise.reject(error)
    }

    override fun get(): T {
        throw error
    }

    override fun get(timeout: Long, unit: TimeUnit): T {
        throw error
    }

    /**
     * A future that is already done cannot be cancelled.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false

    override fun isCancelled(): Boolean = false

    override fun isDone(): Boolean = true

}
