/*
 * Events pass through two hops. publish puts a message on the blocking eventQueue. The take loop
 * stores each event, resolves its promise and sends a notice on eventChannel. The publish loop
 * counts those notices and publishes stored rows when BATCH_SIZE notices have arrived or when a
 * non-event message comes through. Nothing is taken or published until start launches the loops.
 * shutdown queues a cancel message whose handling closes the channel, which ends the loops.
 */
package io.belriza

import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Takes events to publish, stores them in the repository and publishes the stored ones to the
 * server in batches: when a batch is full and every runDelayMS. A published batch is deleted; a
 * failed one is unmarked and tried again at the next run.
 */
class PublishEventsQueue(
    internal val logger: Logger,
    internal val eventRepository: EntityRepository,
    private val httpClient: HttpClient,
    internal val runDelayMS: Long = 30_000L,
) {
    /**
     * The blocking queue lets publish and shutdown be called from any thread without suspending;
     * put on this unbounded queue does not wait.
     */
    internal val eventQueue = LinkedBlockingQueue<EventQueueMessage>()
    /**
     * With an unlimited channel, send from the take loop never suspends, so storing new events is
     * not held up while a batch is being published over HTTP.
     */
    internal val eventChannel = Channel<EventChannelMessage>(Channel.UNLIMITED)
    /**
     * SupervisorJob keeps one failing loop from cancelling the other loops launched in this scope.
     */
    private val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO + QueueExceptionHandler(CoroutineExceptionHandler, this))

    fun start() {
        val takeJob = scope.launch { runTaskJob({ takeMessages() }, this@PublishEventsQueue, "take") }
        val publishJob = scope.launch { runTaskJob({ publishMessages() }, this@PublishEventsQueue, "publish") }
        scope.launch {
            // The timeout loop runs until the channel is closed for send, which happens when the
            // take loop handles CancelMessage.
            runTaskJob({ while (!eventChannel.isClosedForSend) consumeEventChannelTimeout() }, this@PublishEventsQueue, "timeout")
        }
        // Only the take and publish jobs are handed to shutdownAfterTasks; the timeout loop is not
        // passed.
        scope.launch { shutdownAfterTasks(arrayOf(takeJob, publishJob)) }
    }

    /** The promise is resolved once the event is stored. */
    fun publish(event: PublishingEvent, result: Promise<Unit>) {
        eventQueue.put(EventQueueMessage.PublishMessage(event, result))
    }

    fun shutdown() {
        // CancelMessage goes to the tail, so every message put before it is still taken and stored
        // first.
        eventQueue.put(EventQueueMessage.CancelMessage)
    }

    internal fun handleException(message: String, exception: Throwable) {
        logger.error(message, exception)
    }

    internal fun rejectPendingFutures() {
        while (true) {
            // Drains until poll returns null. Each pending PublishMessage is rejected with a
            // CancellationException, and other messages are dropped.
            val message = eventQueue.poll() ?: return
            if (message is EventQueueMessage.PublishMessage) {
                message.result.reject(CancellationException("PublishEventsQueue is shut down"))
            }
        }
    }

    private suspend fun takeMessages() {
        while (true) {
            when (val message = takeQueuedMessage()) {
                is EventQueueMessage.PublishMessage -> {
                    try {
                        // A store failure rejects only this message's promise and sends no notice,
                        // so the event never counts toward a batch.
                        eventRepository.storeEntity(message.event)
                    } catch (e: Exception) {
                        message.result.reject(e)
                        continue
                    }
                    message.result.resolve(Unit)
                    eventChannel.send(EventChannelMessage.EventMessage(message.event))
                }
                is EventQueueMessage.RescheduleMessages -> {
                    logger.debug("PublishEventsQueue: rescheduled, ${message.reason}")
                    // A reschedule becomes a TimeoutMessage, which makes the publish loop send
                    // whatever is stored without waiting for a full batch.
                    eventChannel.send(EventChannelMessage.TimeoutMessage)
                }
                EventQueueMessage.CancelMessage -> {
                    // After the close, the for loop in publishMessages still drains the notices
                    // already sent, then ends.
                    eventChannel.close()
                    return
                }
            }
        }
    }

    private suspend fun publishMessages() {
        var unpublished = 0
        for (message in eventChannel) {
            // The pre-increment makes the 100th event notice trigger a publish. Notices 1 to 99
            // give counts below 100 and continue; the 100th gives 100 and falls through. A message
            // without an event publishes at once, whatever the count.
            if (message.toEventMessage() != null && ++unpublished < BATCH_SIZE) continue
            unpublished = 0
            publishStoredEvents()
        }
    }

    private suspend fun publishStoredEvents() {
        while (true) {
            // The loop keeps fetching until a batch comes back empty, so 250 stored rows go out as
            // 100, 100 and 50 in one run. Marking keeps rows that are in flight out of the next
            // fetch.
            val batch = eventRepository.fetchNextBatchAndMark(BATCH_SIZE)
            if (batch.isEmpty()) return
            val ids = batch.map { it.id }
            try {
                // The callback promise is turned into a suspension: reject resumes with the
                // exception, which is thrown here and caught below.
                suspendCoroutine<JSONObject> { continuation ->
                    httpClient.publishEvents(batch, logger, object : Promise<JSONObject> {
                        override fun resolve(response: JSONObject) = continuation.resume(response)

                        override fun reject(exception: Throwable) = continuation.resumeWithException(exception)
                    })
                }
            } catch (e: Exception) {
                // The rows are unmarked so the next run retries them. The return matters, because
                // fetching again now would hand back the same rows in an endless loop.
                eventRepository.unMarkEntitiesById(ids)
                logger.error("PublishEventsQueue: failed to publish ${ids.size} events", e)
                return
            }
            // Rows are deleted only after the server accepted the batch.
            eventRepository.deleteEntities(ids)
            logger.debug("PublishEventsQueue: published ${ids.size} events")
        }
    }

    private companion object {
        const val BATCH_SIZE = 100
    }
}
