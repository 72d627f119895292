package io.privonor.wave.sdk

import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import io.privonor.wave.ServiceLocator
import io.privonor.wave.ServerUrls
import io.privonor.wave.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** PrivonorWave.initialize against the stand-in server: the hash reaches RequestConfig, the listener hears completion on the main thread, and queued calls run after it. */
@RunWith(RobolectricTestRunner::class)
class InitializeTest {
    private val server = StubServer().start().pointSdkHere()

    @After
    fun tearDown() {
        System.clearProperty(ServerUrls.SERVER_URL)
        server.shutdown()
    }

    @Test
    fun initializeSendsTheHashAndCompletesOnTheMainThreadBeforeQueuedCalls() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID; Robolectric's host starts without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        val events = mutableListOf<String>()
        var completedOnMain = false
        ServiceLocator.adapterConfigSource.value.withInitialization {
            events += "queued, initialized=" + ServiceLocator.isInitialized()
        }
        PrivonorWave.initialize(app, "abc123", false,
            object : PrivonorInitializationListener {
                override fun onInitializationCompleted() {
                    completedOnMain = Looper.myLooper() == Looper.getMainLooper()
                    events += "completed"
                }
            })
        // A second initialize is ignored: its listener never hears anything.
        PrivonorWave.initialize(app, "other", false,
            object : PrivonorInitializationListener {
                override fun onInitializationCompleted() { events += "second" }
            })
        val deadline = System.currentTimeMillis() + 20_000
        while (events.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val headers = server.headers("/config.service.v1.ConfigService/RequestConfig")
        assertEquals("abc123", headers.first()["x-privonor-sdk-hash"])
        assertTrue(completedOnMain)
        assertTrue(events.toString(), "queued, initialized=true" in events && "completed" in events && "second" !in events)
    }
}
