/*
 * A channel item either carries a PublishingEvent or signals a timeout.
 */
package io.belriza

sealed class EventChannelMessage {
    data class EventMessage(val event: PublishingEvent) : EventChannelMessage()
    object TimeoutMessage : EventChannelMessage()
    /**
     * Returns null for TimeoutMessage.
     */
    fun toEventMessage() = this as? EventMessage
}
