/*
 * Two test classes run one sequence through openConsentScreenAfterInit: initialize PrivonorWave,
 * wait for the TCF config request and a stored TCF model, then open the consent screen from a
 * fresh activity and collect the first listener events. With cmpDisabled the flow only finishes,
 * starts no activity and counts consent as given. With the TCF download answered 404, the model is
 * still stored, and the screen opens as PrivonorTCFActivity without consent.
 */
package io.privonor.wave

import android.app.Activity
import io.privonor.wave.sdk.PrivonorCMPListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.ui.tcf.PrivonorTCFActivity
import io.privonor.wave.stubserver.StubServer
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs openConsentScreen once after PrivonorWave.initialize against [server]; returns the listener's events and the host activity. */
private fun openConsentScreenAfterInit(server: StubServer, cmpDisabled: Boolean, initialized: () -> Boolean): Pair<List<String>, Activity> {
    val app = RuntimeEnvironment.getApplication()
    TestHost.deviceFacts(app)
    val events = java.util.Collections.synchronizedList(mutableListOf<String>())
    PrivonorWave.initialize(app, "standinhash", cmpDisabled)
    // Waits both for the SDK to have requested the TCF path and for the caller's condition, which
    // here is that a model is stored.
    TestHost.await { server.received(StubServer.TCF_PATH).isNotEmpty() && initialized() }
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    PrivonorWave.openConsentScreen(host, object : PrivonorCMPListener {
        override fun onPresented() { events += "presented" }
        override fun onFinished() { events += "finished" }
    })
    // Returns as soon as any event is recorded; the callers assert on exactly that list.
    TestHost.await { events.isNotEmpty() }
    return events to host
}

/**
 * Reads through the consent manager held by ServiceLocator, so it sees the model that initialize
 * stored.
 */
private val tcfModelStored get() = ServiceLocator.consentManager.value.loadTcfModel() != null

/** With cmpDisabled the screen does not open, onFinished comes, and consent counts as given. */
@RunWith(RobolectricTestRunner::class)
class CmpDisabledConsentScreenTest {
    private val server = StubServer().start().pointSdkHere()

    @After
    fun stop() = server.shutdown()

    @Test
    fun disabledConsentOpensNothingAndFinishes() {
        val (events, host) = openConsentScreenAfterInit(server, true) { tcfModelStored }
        assertEquals(listOf("finished"), events)
        assertNull(shadowOf(host).nextStartedActivity)
        assertTrue(PrivonorWave.hasUserConsent())
    }
}

/** Without a TCF config (its download fails) the model is stored without it and read back, so the screen opens. */
@RunWith(RobolectricTestRunner::class)
class NoTcfConfigConsentScreenTest {
    private val server = StubServer().start().pointSdkHere().apply {
        // Routing the TCF path to 404 before initialize makes the config download fail.
        route(StubServer.TCF_PATH) { MockResponse().setResponseCode(404) }
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun noTcfConfigStillOpensTheScreen() {
        val (events, host) = openConsentScreenAfterInit(server, false) { tcfModelStored }
        assertEquals(listOf("presented"), events)
        assertEquals(PrivonorTCFActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        assertFalse(PrivonorWave.hasUserConsent())
    }
}
