package io.belriza

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * A [Future] whose result can also be awaited from a coroutine.
 */
interface AsyncFuture<T>: Future<T> {
    suspend fun await(): T

    @Throws(ExecutionException::class)
    suspend fun awaitOrNull(timeout: Long, timeUnit: TimeUnit): T?

    fun registerPromiseCallback(promise: Promise<T>)
}
