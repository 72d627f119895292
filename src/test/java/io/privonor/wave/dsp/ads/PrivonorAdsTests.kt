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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.media.MediaPlayer
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity

/**
 * The token API against the stand-in server: initialize, token, load from the token, show. The SDK
 * initializes once per process and its UI executor keeps the first test's main looper, so each job
 * is a class of its own (surefire forks a JVM per class).
 */
@RunWith(RobolectricTestRunner::class)
abstract class PrivonorAdsTestBase {
    companion object {
        val server: StubServer = StubServer().start().pointSdkHere()
        var completedOnMain: Boolean? = null

        @JvmStatic @AfterClass
        fun tearDown() {
            System.clearProperty(ServerUrls.SERVER_URL)
            server.shutdown()
        }
    }

    protected val calls = mutableListOf<String>()

    /** Runs the main looper until [done] holds (the cpu/io executors work on their own threads). */
    protected fun await(done: () -> Boolean) {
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

    protected fun token(): String {
        var token: String? = null
        PrivonorAds.getBidToken { token = it }
        await { token != null }
        return token!!
    }

    protected fun load(adToken: String, placementId: String, rewarded: Boolean) {
        val listener = object : PrivonorAdsAdLoadListener {
            override fun onAdLoaded() { calls += "loaded" }
            override fun onAdLoadFailed(exception: PrivonorAdsAdLoadFailureException) { calls += "failed" }
        }
        if (rewarded) PrivonorAds.loadRewardedAdFromToken(adToken, placementId, listener)
        else PrivonorAds.loadInterstitialAdFromToken(adToken, placementId, listener)
        await { calls.isNotEmpty() }
    }

    protected val showListener = ShowListener()

    protected inner class ShowListener : PrivonorAdsRewardedAdListener, PrivonorAdsInterstitialAdListener {
        override fun onAdClicked() { calls += "clicked" }
        override fun onAdClosed() { calls += "closed" }
        override fun onAdDisplayFailed(exception: PrivonorAdsAdDisplayFailureException) { calls += "displayFailed" }
        override fun onAdDisplayed() { calls += "displayed" }
        override fun onUserRewarded(reward: PrivonorAdsReward) { calls += "reward ${reward.amount} ${reward.currency}" }
    }

    private fun webViewIn(v: android.view.View): android.webkit.WebView? = (v as? android.webkit.WebView)?.takeIf { shadowOf(it).webViewClient is io.privonor.wave.AdWebViewClient2 }
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    /** The host starts the ad screen; its MRAID page finishes loading ("displayed"); [whileShown] runs on it; the user closes it. */
    protected fun showMraid(host: Activity, whileShown: (android.webkit.WebView) -> Unit = {}) {
        var started: android.content.Intent? = null
        await { shadowOf(host).nextStartedActivity?.also { started = it } != null }
        val shown = Robolectric.buildActivity(WaveAdViewActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = webViewIn(shown.window.decorView)!!
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        await { "displayed" in calls }
        whileShown(web)
        val close = shown.findViewById<android.view.View>(io.privonor.wave.R.id.close)!!
        await { close.visibility == android.view.View.VISIBLE }
        close.performClick()
        await { "closed" in calls }
    }
}

class PrivonorAdsInterstitialTest : PrivonorAdsTestBase() {
    @Test
    fun initializeThenTokenThenLoadAndShowAVastInterstitial() {
        assertEquals(true, completedOnMain)
        val token = token()
        assertTrue(token.isNotEmpty())
        load("inter-auction-1", "inter-1", rewarded = false)
        assertEquals(listOf("loaded"), calls)
        assertEquals("inter-auction-1", (server.received("/ssp.service.v1.SSPService/GetAdm").single() as GetAdmRequest).auctionId)

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrivonorAds.showInterstitialAd(host, "inter-1", object : PrivonorAdsInterstitialAdListener {
            override fun onAdClicked() { calls += "clicked" }
            override fun onAdClosed() { calls += "closed" }
            override fun onAdDisplayFailed(exception: PrivonorAdsAdDisplayFailureException) { calls += "displayFailed" }
            override fun onAdDisplayed() { calls += "displayed" }
        })
        var started: android.content.Intent? = null
        // The host starts the full-screen activity; the device prepares its video.
        await { shadowOf(host).nextStartedActivity?.also { started = it } != null }
        val shown = Robolectric.buildActivity(WaveAdViewActivity::class.java, started).setup().get()
        val video = shown.binding.videoPlayer.videoView
        await { shadowOf(video).videoURIString != null }
        val media = shadowOf(video).videoURIString
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), ShadowMediaPlayer.MediaInfo(4000, 0))
        val player = MediaPlayer().apply { setDataSource(media); prepare() }
        shadowOf(video).onPreparedListener.onPrepared(player)
        await { "displayed" in calls }
        assertEquals(listOf("loaded", "displayed"), calls)
    }
}

class PrivonorAdsRewardedTest : PrivonorAdsTestBase() {
    @Test
    fun aRewardedAdFromATokenIsDisplayedRewardsAndCloses() {
        load("rewarded-mraid-auction", "rewarded-1", rewarded = true)
        assertEquals(listOf("loaded"), calls)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrivonorAds.showRewardedAd(host, "rewarded-1", showListener)
        showMraid(host)
        assertEquals(listOf("loaded", "displayed", "reward 10.0 coins", "closed"), calls)
    }
}

class PrivonorAdsLoadFailureTest : PrivonorAdsTestBase() {
    @Test
    fun aLoadTheServerFailsReachesTheListenerAfterItsRetries() {
        server.failPlacement("inter-broken", 14)
        load("inter-broken", "inter-2", rewarded = false)
        assertEquals(listOf("failed"), calls)
        // The first attempt and RetryConfig's three retries.
        assertEquals(4, server.received("/ssp.service.v1.SSPService/GetAdm").count { (it as GetAdmRequest).auctionId == "inter-broken" })
        // Nothing was loaded, so neither show starts the ad screen.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrivonorAds.showInterstitialAd(host, "inter-2", showListener)
        PrivonorAds.showRewardedAd(host, "rewarded-none", showListener)
        await { calls.size == 3 }
        assertEquals(listOf("failed", "displayFailed", "displayFailed"), calls)
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}

class PrivonorAdsInterstitialShowTest : PrivonorAdsTestBase() {
    @Test
    fun anMraidInterstitialFromATokenIsDisplayedClickedAndClosed() {
        load("inter-mraid-auction", "inter-mraid", rewarded = false)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrivonorAds.showInterstitialAd(host, "inter-mraid", showListener)
        showMraid(host) { web ->
            // The page opens its landing page through the MRAID bridge.
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "mraid://open?url=https%3A%2F%2Flanding.example%2F")
            await { "clicked" in calls }
        }
        assertEquals(listOf("loaded", "displayed", "clicked", "closed"), calls)
    }
}
