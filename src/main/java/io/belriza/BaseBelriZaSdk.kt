package io.belriza

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.future.future
import kotlinx.coroutines.launch

/**
 * The SDK's base: it runs tasks in its own coroutine scope and hands their results on as futures
 * and promises. Its two type parameters are given by its callers (BaseBelriZaSdk<*, *>); nothing
 * here reads them.
 */
open class BaseBelriZaSdk<A, B> {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun <T> executeAsFuture(task: Task<T>): AsyncFuture<T> =
        AsyncFutureImpl(scope.future { task.execute() }, this)

    /** Resolves the promise with the future's value once it is done, or rejects it with the failure. */
    fun <T> toPromise(future: Future<T>, promise: Promise<T>) {
        scope.launch {
            val value = try {
                future.get()
            } catch (e: ExecutionException) {
                promise.reject(e.cause ?: e)
                return@launch
            } catch (e: Exception) {
                promise.reject(e)
                return@launch
            }
            promise.resolve(value)
        }
    }
}
