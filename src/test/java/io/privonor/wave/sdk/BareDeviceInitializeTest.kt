package io.privonor.wave.sdk

import android.os.Bundle
import io.privonor.wave.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * No hash argument: the manifest's io.privonor.wave.sdk.hash is sent. The device has no ANDROID_ID and
 * the app no install source (both normal): the SDK still initializes and loads an ad, whose request
 * reads the app's install source.
 */
@RunWith(RobolectricTestRunner::class)
class BareDeviceInitializeTest {
    @Test
    fun initializesWithTheManifestHashAndLoadsWithoutAndroidIdOrInstallSource() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("io.privonor.wave.sdk.hash", "manifestHash1") }
        val server = StubServer().start().pointSdkHere()
        val events = java.util.Collections.synchronizedList(mutableListOf<String>())
        PrivonorWave.initialize(app, null, false, object : PrivonorInitializationListener {
            override fun onInitializationCompleted() { events += "completed" }
        })
        SharedInit.idleUntil { events.isNotEmpty() }
        PrivonorWave.loadRewardedAd("rewarded-1", object : PrivonorAdListener {
            override fun onAdLoad(placementId: String) { events += "loaded" }
            override fun onError(exception: Exception) { events += "error $exception" }
        })
        SharedInit.idleUntil { events.size >= 2 }
        server.shutdown()
        assertEquals("manifestHash1", server.headers("/config.service.v1.ConfigService/RequestConfig").first()["x-privonor-sdk-hash"])
        assertEquals(listOf("completed", "loaded"), events.toList())
    }
}
