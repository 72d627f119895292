package io.belriza

import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

class ErrorFuture(error: Throwable) : AsyncFuture {

    /**
     * Wrapped once, so every get, await and reject sees the same ExecutionException instance.
     */
    private val error = ExecutionException(error)

    override suspend fun await(): Any {
        throw error
    }

    override suspend fun  awaitOrNull(timeout: Long, timeUnit: TimeUnit): Any? {
        throw error
    }

    override fun registerPromiseCallback(promise: Promise) {
        promise.reject(error)
    }

    override fun get(): Any {
        throw error
    }

    override fun get(timeout: Long, unit: TimeUnit): Any {
        throw error
    }

    /**
     * Already completed with the error, so cancel always fails and it is never reported as
     * cancelled.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false

    override fun isCancelled(): Boolean = false

    override fun isDone(): Boolean = true

}
