/*
 * Calls initialize with a hash holding spaces and a '!' and checks that the stub server gets no
 * RequestConfig call and that neither the listener nor the adapter config source reports
 * initialization.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator
import io.privonor.wave.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** A hash that is not plain letters and digits, with no publisher id: no config is requested, so initialization waits. */
@RunWith(RobolectricTestRunner::class)
class InvalidHashTest {
    @Test
    fun aNonAlphanumericHashSkipsTheConfigRequestAndInitializationWaits() {
        val server = StubServer().start().pointSdkHere()
        var completed = false
        PrivonorWave.initialize(RuntimeEnvironment.getApplication(), "not a hash!", false, object : PrivonorInitializationListener {
            override fun onInitializationCompleted() { completed = true }
        })
        // No completion callback ever arrives, so the wait ends on the SDK's warning log instead;
        // idleUntil stops after 20 seconds either way, and the assertions below then decide.
        SharedInit.idleUntil { ShadowLog.getLogsForTag("PrivonorWave").any { "No valid SDK hash" in it.msg } }
        server.shutdown()
        assertEquals(0, server.received("/config.service.v1.ConfigService/RequestConfig").size)
        assertFalse(completed || ServiceLocator.adapterConfigSource.value.isInitialized)
    }
}
