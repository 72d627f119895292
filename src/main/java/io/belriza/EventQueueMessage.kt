/*
 * Queue commands: cancel, reschedule with a reason, or publish an event together with the Promise
 * that receives the result.
 */
package io.belriza

sealed class EventQueueMessage {
    object CancelMessage : EventQueueMessage()
    data class RescheduleMessages(val reason: String) : EventQueueMessage()

    data class PublishMessage(
        val event: PublishingEvent,
        val result: Promise<Unit>
    ) : EventQueueMessage()
}
