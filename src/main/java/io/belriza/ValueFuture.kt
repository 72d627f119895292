/*
 * Every wait returns the held value at once and ignores its timeout. A registered promise is
 * resolved on the caller's thread during registration. cancel returns false.
 */
package io.belriza

import java.util.concurrent.TimeUnit

/**
 * An AsyncFuture that is already completed with a value.
 */
class ValueFuture<T>(private val value: T) : AsyncFuture<T> {

    override suspend fun await(): T = value

    override suspend fun awaitOrNull(timeout: Long, timeUnit: TimeUnit): T? = value

    override fun registerPromiseCallback(promise: Promise<T>) {
        promise.resolve(value)
    }

    override fun get(): T = value

    override fun get(timeout: Long, unit: TimeUnit): T = value

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false

    override fun isCancelled(): Boolean = false

    override fun isDone(): Boolean = true
}
