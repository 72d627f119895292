package io.privonor.wave

import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity
import org.robolectric.Robolectric
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    private fun until(timeoutMs: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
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

    private fun showListener() = object : PrivonorRewardedAdShowListener {
        override fun onShow() { synchronized(events) { events += "onShow" } }
        override fun onClose() { synchronized(events) { events += "onClose" } }
        override fun onError(exception: Exception) { synchronized(events) { events += "onError $exception" } }
        override fun onAdShowFailed() { synchronized(events) { events += "onAdShowFailed" } }
        override fun onAdExpired() { synchronized(events) { events += "onAdExpired" } }
        override fun onAdRewarded(reward: Float) { synchronized(events) { events += "onAdRewarded" } }
    }

    private fun webViewIn(v: android.view.View): android.webkit.WebView? = (v as? android.webkit.WebView)?.takeIf { shadowOf(it).webViewClient is AdWebViewClient2 }
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    /** The shown ad screen: the host starts it, its page finishes loading, the user closes it after 10 s. */
    private fun showAndClose(host: Activity) {
        var started: android.content.Intent? = null
        until(15000) { started = shadowOf(host).nextStartedActivity; started != null }
        assertEquals(WaveAdViewActivity::class.java.name, started?.component?.className)
        val ad = Robolectric.buildActivity(WaveAdViewActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val web = webViewIn(ad.get().window.decorView)!!
        // The engine's page load finishing, as a device's WebView reports it.
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        await("onShow")
        val close = ad.get().findViewById<android.view.View>(R.id.close)!!
        assertTrue(until(15000) { close.visibility == android.view.View.VISIBLE })
        close.performClick()
        await("onClose")
        assertTrue(until(5000) { ad.get().isFinishing })
    }

    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun showRewardedAdStartsTheAdActivityAndRewards() {
        init()
        PrivonorWave.loadRewardedAd("rewarded-mraid", loadListener())
        await("onAdLoad")
        val host = host()
        PrivonorWave.showRewardedAd(host, "rewarded-mraid", showListener())
        showAndClose(host)
        assertEquals(listOf("onAdLoad rewarded-mraid", "onShow", "onAdRewarded", "onClose"), events)
        assertFalse(PrivonorWave.isRewardedAdAvailable("rewarded-mraid"))
    }

    @Test
    fun interstitialLoadsShowsAndClosesWithoutReward() {
        init()
        PrivonorWave.loadInterstitialAd("inter-mraid", loadListener())
        await("onAdLoad")
        assertTrue(PrivonorWave.isInterstitialAdAvailable("inter-mraid"))
        val host = host()
        PrivonorWave.showInterstitialAd(host, "inter-mraid", showListener())
        showAndClose(host)
        assertEquals(listOf("onAdLoad inter-mraid", "onShow", "onClose"), events)
        assertFalse(PrivonorWave.isInterstitialAdAvailable("inter-mraid"))
    }

    @Test
    fun blankPlacementIdGivesOnErrorWithoutARequest() {
        init()
        PrivonorWave.loadRewardedAd("  ", loadListener())
        await("onError")
        assertEquals(listOf("onError io.privonor.wave.AdError2: Placement Id is missing"), events)
        assertTrue(server.received("/ssp.service.v1.SSPService/RequestAd").none { (it as RequestAdRequest).placement_config_id.isNullOrBlank() })
    }

    @Test
    fun serverErrorGivesOnErrorAndNoAd() {
        init()
        server.failPlacement("rewarded-down")
        PrivonorWave.loadRewardedAd("rewarded-down", loadListener())
        await("onError")
        assertFalse(PrivonorWave.isRewardedAdAvailable("rewarded-down"))
    }

    @Test
    fun showingARewardedAdAsInterstitialGivesOnError() {
        init()
        PrivonorWave.loadRewardedAd("rewarded-3", loadListener())
        await("onAdLoad")
        val host = host()
        PrivonorWave.showInterstitialAd(host, "rewarded-3", showListener())
        await("onError")
        assertTrue(events[1], events[1].contains("Invalid ad type"))
        assertEquals(null, shadowOf(host).nextStartedActivity)
        assertTrue(PrivonorWave.isRewardedAdAvailable("rewarded-3"))
    }

    @Test
    fun anExpiredAdIsNotAvailableAndItsShowReportsExpiryAndReloads() {
        init()
        PrivonorWave.loadRewardedAd("rewarded-expiring", loadListener())
        await("onAdLoad")
        assertTrue(until(6000) { !PrivonorWave.isRewardedAdAvailable("rewarded-expiring") })
        PrivonorWave.setAutoReload(true)
        PrivonorWave.showRewardedAd(host(), "rewarded-expiring", showListener())
        await("onAdExpired")
        val requests = { server.received("/ssp.service.v1.SSPService/RequestAd").count { (it as RequestAdRequest).placement_config_id == "rewarded-expiring" } }
        assertTrue(until(10000) { requests() == 2 })
        assertEquals(listOf("onAdLoad rewarded-expiring", "onAdExpired", "onError io.privonor.wave.AdError2: Ad has expired"), events)
    }

    @Test
    fun showingWithoutALoadedAdGivesOnAdShowFailed() {
        init()
        PrivonorWave.showRewardedAd(host(), "rewarded-never", showListener())
        await("onAdShowFailed")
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
