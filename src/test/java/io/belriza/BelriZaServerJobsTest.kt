/*
 * Runs the IP claim task and the event publish queue against a StubServer that has
 * BelriZaServerRoutes installed. The claim test checks that the returned token is the one token
 * the routes issued. The queue tests publish one event through the Promise-based publish call.
 * They then poll the routes' received events and the UserEventDatabase until the queue has sent
 * the event and deleted it from storage. After a 503 answer, they wait until the queue has kept
 * the event and sent it on a later run.
 */
package io.belriza

import io.privonor.wave.stubserver.StubServer
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The IP claim and the event queue against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BelriZaServerJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test gets its own server, because JUnit builds a new instance per test and the field is
     * set at construction; stop shuts the server down afterwards.
     */
    private val server = StubServer().start()
    private val routes = BelriZaServerRoutes(server)

    @After
    fun stop() = server.shutdown()

    @Test
    fun ipClaimTaskReturnsTheServersToken() = runBlocking {
        val task = FetchIpClaimTask(
            context, ValueFuture(AdvertiserIdInfo("ad-1")), HttpClient(Environment.fromContext(context)),
            Logger(), IPProtocol.IPV4
        )
        val token = task.execute()
        assertEquals(routes.issuedTokens.single(), token)
    }

    private val database = UserEventDatabase(context)
    /**
     * The queue reads and deletes through a repository over the same database that storedEvents
     * reads, so storedEvents shows what is still waiting to be sent.
     */
    private val queue = PublishEventsQueue(Logger(), UserEventRepository(database), HttpClient(Environment.fromContext(context)), 50)

    private fun storedEvents() = runBlocking { database.getAllEvent() }

    private fun waitUntil(condition: () -> Boolean) {
        // Polls every 20 ms for at most 5 s and returns either way, leaving it to the assertions
        // that follow to report a timeout.
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    /** Publishes one event through the started queue and waits until it is stored. */
    private fun publishEvent(eventId: UUID) {
        val stored = CompletableFuture<Unit>()
        queue.publish(PublishingEvent(eventId, UserEvent("level_up", mapOf("jt_level_name" to "3"))), object : Promise<Unit> {
            override fun resolve(response: Unit) { stored.complete(response) }
            override fun reject(exception: Throwable) { stored.completeExceptionally(exception) }
        })
        // Blocks until resolve or reject, for up to 5 s. A reject is rethrown wrapped in an
        // ExecutionException, and a timeout throws a TimeoutException, so either one fails the
        // test.
        stored.get(5, TimeUnit.SECONDS)
    }

    @Test
    fun queuedEventsArePublishedAndTheQueueEmpties() {
        queue.start()
        val eventId = UUID.randomUUID()
        publishEvent(eventId)
        waitUntil { routes.publishedEvents.isNotEmpty() && storedEvents().isEmpty() }
        assertEquals(eventId.toString(), routes.publishedEvents.single().getString("event_id"))
        assertEquals("3", routes.publishedEvents.single().getJSONObject("dimensions").getString("jt_level_name"))
        assertTrue(storedEvents().isEmpty())
        queue.shutdown()
    }

    @Test
    fun eventsOfAFailedPublishStayStoredAndGoAtTheNextRun() {
        // With /events answering 503, the first publish run fails and its event must stay in the
        // database.
        server.route("/events") { MockResponse().setResponseCode(503) }
        queue.start()
        publishEvent(UUID.randomUUID())
        waitUntil { server.received("/events").isNotEmpty() }
        assertEquals(1, storedEvents().size)
        // A fresh BelriZaServerRoutes on the same server is what lets /events be accepted again.
        // The wait below lasts until the queue's next run has sent the kept event, and working
        // must record exactly that one arrival.
        val working = BelriZaServerRoutes(server)
        waitUntil { storedEvents().isEmpty() }
        assertEquals(1, working.publishedEvents.size)
        queue.shutdown()
    }
}
