package io.belriza

import kotlinx.coroutines.delay

/**
 * Sends at most one TimeoutMessage per call, and never before runDelayMS has passed.
 */
internal suspend fun PublishEventsQueue.consumeEventChannelTimeout() {
    // Wait for the run delay, then wake the consumer with a timeout message
    // unless the channel no longer accepts messages.
    delay(runDelayMS)
    if (!eventChannel.isClosedForSend) {
        eventChannel.send(EventChannelMessage.TimeoutMessage)
    }
}
