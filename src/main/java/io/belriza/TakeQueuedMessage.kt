package io.belriza

/**
 * Exceptions from take() reach the caller unchanged, since nothing here catches them.
 */
@Suppress("ExceptionRaised")
private suspend fun PublishEventsQueue.takeQueuedMessage(): Event = eventQueue.take()
