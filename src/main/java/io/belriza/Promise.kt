package io.belriza

/**
 * Receives the outcome of an asynchronous call: exactly one of resolve or reject.
 */
interface Promise<T> {
    fun resolve(response: T)

    fun reject(exception: Throwable)
}
