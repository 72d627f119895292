package io.privonor.wave.mediation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import io.privonor.wave.ActivityStartMonitor
import io.privonor.wave.RequestAdRequest
import io.privonor.wave.ServiceLocator
import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.adapter.AdapterState
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.stubserver.StubServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The mediation jobs against the stand-in server, whose config names Pangle and Meta and turns the ad logger on. */
@RunWith(RobolectricTestRunner::class)
class MediationJobsTest {
    companion object {
        /** Surefire runs each test class in its own JVM and the SDK initializes once per process. */
        val server: StubServer by lazy {
            val app = RuntimeEnvironment.getApplication()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
            val server = StubServer().start().pointSdkHere()
            var completed = false
            PrivonorWave.initialize(app, "hash", true) { completed = true }
            idleUntil { completed && state(AdapterManifest.PANGLE) is AdapterState.Available && state(AdapterManifest.META) is AdapterState.Available }
            server
        }

        fun state(manifest: AdapterManifest, type: AdType = AdType.INTERSTITIAL) = ServiceLocator.adapterStateHolder.value.getAdapterState(manifest, type)

        fun idleUntil(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!condition() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun initializationInitializesPangleAndMetaIntoTheStateHolder() {
        server
        for (manifest in listOf(AdapterManifest.PANGLE, AdapterManifest.META)) {
            for (type in listOf(AdType.INTERSTITIAL, AdType.VIDEO_REWARDED, AdType.BANNER)) {
                assertTrue("$manifest $type", state(manifest, type) is AdapterState.Available)
            }
        }
    }
}
