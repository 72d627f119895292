package io.belriza

import kotlin2.coroutines.AbstractCoroutineContextElement
import kotlin2.coroutines.CoroutineContext

import kotlinx2.coroutines.CoroutineExceptionHandler

/**
 * Forwards every uncaught coroutine exception to the queue under one fixed message and ignores the
 * context.
 */
internal class QueueExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val queue: PublishEventsQueue
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        queue.handleException("PublishEventQueue coroutine cancelled", exception)
    }
}
