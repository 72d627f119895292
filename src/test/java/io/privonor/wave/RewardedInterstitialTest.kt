package io.privonor.wave

import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rewarded and interstitial ads from PrivonorWave against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RewardedInterstitialTest {
    companion object {
        val server: StubServer by lazy { StubServer().start().pointSdkHere() }
    }

    private val events = mutableListOf<String>()

    private fun init() {
        server
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // ...and the app was installed by a store.
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        PrivonorWave.initialize(app, "testhash")
    }

    private fun await(what: String, timeoutMs: Long = 15000) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            synchronized(events) { if (events.any { it.startsWith(what) }) return }
            Thread.sleep(20)
        }
        throw AssertionError("no $what in $events; init=${ServiceLocator.isInitialized()} states=${ServiceLocator.adHandler.value.placementStates} server=${listOf("/ssp.service.v1.SSPService/RequestAd", "/config.service.v1.ConfigService/RequestConfig").map { server.received(it).size }}")
    }

    private fun loadListener() = object : PrivonorAdListener {
        override fun onAdLoad(placementId: String) { synchronized(events) { events += "onAdLoad $placementId" } }
        override fun onError(exception: Exception) { synchronized(events) { events += "onError $exception" } }
    }

    @Test
    fun loadRewardedAdLoadsFromTheServer() {
        init()
        PrivonorWave.loadRewardedAd("rewarded-1", loadListener())
        await("onAdLoad")
        assertEquals(listOf("onAdLoad rewarded-1"), events)
        assertTrue(PrivonorWave.isRewardedAdAvailable("rewarded-1"))
    }
}
