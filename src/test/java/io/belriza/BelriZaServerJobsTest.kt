package io.belriza

import io.privonor.wave.stubserver.StubServer
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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

    @Test
    fun queuedEventsArePublishedAndTheQueueEmpties() {
        val database = UserEventDatabase(context)
        val queue = PublishEventsQueue(Logger(), UserEventRepository(database), HttpClient(Environment.fromContext(context)), 50)
        queue.start()
        val stored = CompletableFuture<Unit>()
        val eventId = UUID.randomUUID()
        queue.publish(PublishingEvent(eventId, UserEvent("level_up", mapOf("jt_level_name" to "3"))), object : Promise<Unit> {
            override fun resolve(response: Unit) { stored.complete(response) }
            override fun reject(exception: Throwable) { stored.completeExceptionally(exception) }
        })
        stored.get(5, TimeUnit.SECONDS)
        val deadline = System.currentTimeMillis() + 5_000
        while ((routes.publishedEvents.isEmpty() || runBlocking { database.getAllEvent() }.isNotEmpty()) &&
            System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(eventId.toString(), routes.publishedEvents.single().getString("event_id"))
        assertEquals("3", routes.publishedEvents.single().getJSONObject("dimensions").getString("jt_level_name"))
        assertTrue(runBlocking { database.getAllEvent() }.isEmpty())
        queue.shutdown()
    }
}
