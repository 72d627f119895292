/*
 * Async unit of work that produces one result of type T.
 */
package io.belriza

interface Task<T> {
    suspend fun execute(): T
}
