/*
 * Checks the TCF consent round trip on Robolectric. A consent manager is wired through the service
 * locator and given the vendor list fetched from the StubServer over HTTP/2. Its choices are then
 * written as a TC string and read back into a view model. A second case saves a string and expects
 * MessageException when the screen reopens.
 */
package io.privonor.wave

import io.privonor.wave.stubserver.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The TC string written from the choices and read back when the screen reopens. */
@RunWith(RobolectricTestRunner::class)
class TcfConsentRoundTripTest {
    /**
     * Built with the test instance, and JUnit makes one instance per test, so each test gets its
     * own server, shut down after it.
     */
    private val server = StubServer().start()

    @After
    fun stop() = server.shutdown()

    private fun manager(): ConsentManager {
        val app = RuntimeEnvironment.getApplication()
        TestHost.deviceFacts(app)
        ServiceLocator.instance.setApplication(app)
        val manager = ServiceLocator.consentManager.value
        // The client uses cleartext HTTP/2 with prior knowledge, so this only works against a
        // server that speaks it; the raw body goes to the success action as JSON.
        val json = OkHttpClient.Builder().protocols(listOf(okhttp3.Protocol.H2_PRIOR_KNOWLEDGE)).build().newCall(Request.Builder().url(server.url + StubServer.TCF_PATH).build()).execute().body!!.string()
        val tcf = TcfConfig(server.url + StubServer.TCF_PATH, 1, "en", "DE", null, true, false, 1)
        // Runs the step a successful config download runs, so that loadTcfModel in the test finds
        // a stored model.
        TcfConfigSuccessAction(TcfModel(tcf, null, 6), manager).invoke(json)
        return manager
    }

    @Test
    fun reopeningShowsTheStoredChoices() {
        val manager = manager()
        val model = manager.loadTcfModel()!!
        model.tcfConfig!!.gvl.purposes["3"]!!.enabled = false
        model.tcfConfig!!.gvl.vendors["10"]!!.enabled = false
        TcfStringGenerator(model, manager, 2).invoke()
        // IABTCF_PurposeConsents holds one character per purpose in order, so with the third of
        // three purposes off it reads 110.
        assertEquals("110", manager.prefs.preferences.getString("IABTCF_PurposeConsents", null))

        val viewModel = ConsentViewModel(RuntimeEnvironment.getApplication(), manager)
        // Reopening: the update reads the stored string back into the view model's state, which
        // the asserts compare with the choices made above.
        TcfConsentUpdate(viewModel).invoke()
        val gvl = viewModel.consentState.get()!!.tcfConfig!!.gvl
        assertEquals(listOf(true, true, false), gvl.purposes.values.map { it.enabled })
        assertEquals(false, gvl.vendors["10"]!!.enabled)
    }

    @Test(expected = MessageException::class)
    fun unsupportedVersionIsRefusedOnReopen() {
        val manager = manager()
        manager.prefs.saveTcString("DAAA")
        TcfConsentUpdate(ConsentViewModel(RuntimeEnvironment.getApplication(), manager)).invoke()
    }
}
