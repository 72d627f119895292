package io.privonor.wave.dsp.ads

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import io.privonor.wave.GetAdmRequest
import io.privonor.wave.ServerUrls
import io.privonor.wave.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The token API against the stand-in server: initialize, token, load from the token, show. */
@RunWith(RobolectricTestRunner::class)
class PrivonorAdsTest {
    companion object {
        val server: StubServer = StubServer().start().pointSdkHere()
        var completedOnMain: Boolean? = null

        @JvmStatic @AfterClass
        fun tearDown() {
            System.clearProperty(ServerUrls.SERVER_URL)
            server.shutdown()
        }
    }

    private val calls = mutableListOf<String>()

    /** Runs the main looper until [done] holds (the cpu/io executors work on their own threads). */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < until) { "timed out; calls so far: $calls" }
            Thread.sleep(20)
        }
    }

    @Before
    fun initializeOnce() {
        if (completedOnMain != null) return
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID and an install source; Robolectric has neither until set.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        PrivonorAds.initialize(app, "testhash1") { completedOnMain = Looper.myLooper() == Looper.getMainLooper() }
        await { completedOnMain != null }
    }

    private fun token(): String {
        var token: String? = null
        PrivonorAds.getBidToken { token = it }
        await { token != null }
        return token!!
    }

    private fun load(adToken: String, placementId: String, rewarded: Boolean) {
        val listener = object : PrivonorAdsAdLoadListener {
            override fun onAdLoaded() { calls += "loaded" }
            override fun onAdLoadFailed(exception: PrivonorAdsAdLoadFailureException) { calls += "failed" }
        }
        if (rewarded) PrivonorAds.loadRewardedAdFromToken(adToken, placementId, listener)
        else PrivonorAds.loadInterstitialAdFromToken(adToken, placementId, listener)
        await { calls.isNotEmpty() }
    }

    @Test
    fun initializeThenTokenThenLoadAnInterstitial() {
        assertEquals(true, completedOnMain)
        val token = token()
        assertTrue(token.isNotEmpty())
        load("inter-auction-1", "inter-1", rewarded = false)
        assertEquals(listOf("loaded"), calls)
        assertEquals("inter-auction-1", (server.received("/ssp.service.v1.SSPService/GetAdm").single() as GetAdmRequest).auctionId)

    }
}
