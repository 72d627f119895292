/*
 * Gives back the next message taken from the queue's eventQueue.
 */
package io.belriza

@Suppress("ExceptionRaised")
internal suspend fun PublishEventsQueue.takeQueuedMessage(): EventQueueMessage = eventQueue.take()
