/*
 * Passes uncaught exceptions from coroutines carrying this element to the queue's handleException,
 * always labelled as a cancellation.
 */
package io.belriza

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key parameter's type allows only the handler key, so coroutines look this element up as
 * their handler.
 */
internal class QueueExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val queue: PublishEventsQueue
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        queue.handleException("PublishEventQueue coroutine cancelled", exception)
    }
}
