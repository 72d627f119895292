package io.privonor.wave.sdk

import android.os.Looper
import android.provider.Settings
import io.privonor.wave.ServiceLocator
import io.privonor.wave.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** PrivonorWave.initialize against the stand-in server; the SDK initializes once per process, so the tests share one run. */
@RunWith(RobolectricTestRunner::class)
class InitializeTest {
    @Test
    fun initializeSendsTheHashAndCompletesOnTheMainThreadBeforeQueuedCalls() {
        val run = SharedInit.run
        val headers = run.server.headers("/config.service.v1.ConfigService/RequestConfig")
        assertEquals("abc123", headers.first()["x-privonor-sdk-hash"])
        assertTrue(run.completedOnMain)
        // The call queued on the gate before initialize ran after completion; the second
        // initialize (another hash and listener) was ignored.
        assertTrue(run.events.toString(), "queued, initialized=true" in run.events && "completed" in run.events && "second" !in run.events)
    }

    @Test
    fun aListenerSetAfterCompletionHearsOfItOnTheMainThread() {
        SharedInit.run
        var heardOnMain: Boolean? = null
        PrivonorWave.setInitializationListener(object : PrivonorInitializationListener {
            override fun onInitializationCompleted() { heardOnMain = Looper.myLooper() == Looper.getMainLooper() }
        })
        SharedInit.idleUntil { heardOnMain != null }
        assertEquals(true, heardOnMain)
    }
}

/** One stand-in server and one PrivonorWave.initialize per test JVM. */
object SharedInit {
    class Run(val server: StubServer) {
        val events = java.util.Collections.synchronizedList(mutableListOf<String>())
        @Volatile var completedOnMain = false
    }

    val run: Run by lazy {
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID; Robolectric's host starts without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        val run = Run(StubServer().start().pointSdkHere())
        ServiceLocator.adapterConfigSource.value.withInitialization {
            run.events += "queued, initialized=" + ServiceLocator.isInitialized()
        }
        // An app that handles consent itself (cmpDisabled): an ad it shows (ImpressionListenerTest) opens no consent screen first.
        PrivonorWave.initialize(app, "abc123", true, object : PrivonorInitializationListener {
            override fun onInitializationCompleted() {
                run.completedOnMain = Looper.myLooper() == Looper.getMainLooper()
                run.events += "completed"
            }
        })
        PrivonorWave.initialize(app, "other", false, object : PrivonorInitializationListener {
            override fun onInitializationCompleted() { run.events += "second" }
        })
        idleUntil { run.events.size >= 2 }
        run
    }

    /** Runs the main looper until the condition holds (the SDK's work runs on its own threads). */
    fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
