/*
 * Adapts a blocking Future into suspending waits and a promise callback, passing cancellation and
 * state queries straight to the wrapped future. Waiting coroutines run the blocking get on the IO
 * dispatcher.
 */
package io.belriza

import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AsyncFutureImpl<T>(
    private val future: Future<T>,
    private val sdk: BaseBelriZaSdk<*, *>
) : AsyncFuture<T> {

    override suspend fun await(): T {
        // Exceptions thrown by the future's get reach the awaiting coroutine unchanged.
        return withContext(Dispatchers.IO) {
            get()
        }
    }

    override suspend fun awaitOrNull(timeout: Long, unit: TimeUnit): T? {
        return withContext(Dispatchers.IO) {
            try {
                get(timeout, unit)
            } catch (e: TimeoutException) {
                // Only a timeout turns into null; execution and cancellation exceptions still
                // propagate.
                null
            }
        }
    }

    override fun cancel(mayInterrupt: Boolean): Boolean {
        return future.cancel(mayInterrupt)
    }

    override fun isCancelled(): Boolean {
        return future.isCancelled
    }

    override fun isDone(): Boolean = future.isDone

    override fun get(): T {
        return future.get()
    }

    @Throws(TimeoutException::class)
    override fun get(timeout: Long, timeUnit: TimeUnit?): T {
        return future.get(timeout, timeUnit)
    }

    override fun registerPromiseCallback(promise: Promise<T>) {
        // Completion of the promise is left to the SDK, which receives the raw future.
        sdk.toPromise(future, promise)
    }

}
