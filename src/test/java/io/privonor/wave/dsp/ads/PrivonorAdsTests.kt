/*
 * Runs the SDK's token-based ad flow end to end against StubServer. A base class holds one shared
 * server, initializes the SDK before the first test, and offers helpers for the token, the load, a
 * host activity and the MRAID show path. Each subclass drives one scenario. Every listener
 * callback appends a word to calls, so the asserts compare the exact order of events.
 * TestHost.await pumps the main looper until a condition holds and, on timeout, reports calls.
 */
package io.privonor.wave.dsp.ads

import android.app.Activity
import android.os.Looper
import io.privonor.wave.TestHost
import io.privonor.wave.GetAdmRequest
import io.privonor.wave.ServerUrls
import io.privonor.wave.stubserver.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.example.waveapp.PageFinishingWebViewShadow
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity

/**
 * The token API against the stand-in server: initialize, token, load from the token, show. The SDK
 * initializes once per process and its UI executor keeps the first test's main looper, so each job
 * is a class of its own (surefire forks a JVM per class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageFinishingWebViewShadow::class])
abstract class PrivonorAdsTestBase {
    companion object {
        /**
         * Kept in the companion, so one server serves the whole class and records every request
         * the tests read back through received.
         */
        val server: StubServer = StubServer().start().pointSdkHere()
        /**
         * Null until initialization completes, then whether the completion callback ran on the
         * main looper; because the companion outlives each test instance, it also marks that
         * initialization already happened.
         */
        var completedOnMain: Boolean? = null

        @JvmStatic @AfterClass
        fun tearDown() {
            // Cleared before the server stops, so the property does not outlive the server it
            // names.
            System.clearProperty(ServerUrls.SERVER_URL)
            server.shutdown()
        }
    }

    /**
     * One list per test instance, so each test starts with no events.
     */
    protected val calls = mutableListOf<String>()

    /**
     * Passes calls as the state, so a timeout message shows which callbacks had arrived by then.
     */
    protected fun await(done: () -> Boolean) = TestHost.await(state = { calls }, done = done)

    @Before
    fun initializeOnce() {
        // completedOnMain lives in the companion, so only the first test in the JVM initializes
        // and later ones reuse the SDK.
        if (completedOnMain != null) return
        val app = RuntimeEnvironment.getApplication()
        TestHost.deviceFacts(app, "device-1")
        // The callback both flags completion and records the thread; the interstitial test asserts
        // it was the main looper.
        PrivonorAds.initialize(app, "testhash1") { completedOnMain = Looper.myLooper() == Looper.getMainLooper() }
        await { completedOnMain != null }
    }

    protected fun token(): String {
        var token: String? = null
        // The callback may come later and from another thread, so the token is polled for instead
        // of returned.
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
        // Waits only for the first callback, load or failure, whichever comes; the tests then
        // assert the whole list.
        await { calls.isNotEmpty() }
    }

    /**
     * A plain resumed activity; the show calls start the ad screen from it, and TestHost.started
     * reads that intent from its shadow.
     */
    protected fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * One object serves both rewarded and interstitial shows and writes into the same calls list
     * as the load listener.
     */
    protected val showListener = ShowListener()

    protected inner class ShowListener : PrivonorAdsRewardedAdListener, PrivonorAdsInterstitialAdListener {
        override fun onAdClicked() { calls += "clicked" }
        override fun onAdClosed() { calls += "closed" }
        override fun onAdDisplayFailed(exception: PrivonorAdsAdDisplayFailureException) { calls += "displayFailed" }
        override fun onAdDisplayed() { calls += "displayed" }
        // Example: the rewarded test's reward of 10.0 coins is recorded as "reward 10.0 coins".
        override fun onUserRewarded(reward: PrivonorAdsReward) { calls += "reward ${reward.amount} ${reward.currency}" }
    }

    /** The host starts the ad screen; its MRAID page finishes loading ("displayed"); [whileShown] runs on it; the user closes it. */
    protected fun showMraid(host: Activity, whileShown: (android.webkit.WebView) -> Unit = {}) {
        // started waits for the intent, and adPageShown builds WaveAdViewActivity from it and
        // picks the WebView whose client is AdWebViewClient2.
        val (shown, web) = TestHost.adPageShown(TestHost.started(host))
        await { "displayed" in calls }
        whileShown(web)
        val close = shown.findViewById<android.view.View>(io.privonor.wave.R.id.close)!!
        // Clicked only after it becomes visible, as a user could.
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
        // The token passed to load reaches GetAdm as the auction id, and single also proves
        // exactly one such request was made.
        assertEquals("inter-auction-1", (server.received("/ssp.service.v1.SSPService/GetAdm").single() as GetAdmRequest).auctionId)

        val host = host()
        PrivonorAds.showInterstitialAd(host, "inter-1", showListener)
        // The host starts the full-screen activity; the device prepares its video.
        val shown = Robolectric.buildActivity(WaveAdViewActivity::class.java, TestHost.started(host)).setup().get()
        TestHost.preparedVideo(shown)
        await { "displayed" in calls }
        assertEquals(listOf("loaded", "displayed"), calls)
    }
}

class PrivonorAdsRewardedTest : PrivonorAdsTestBase() {
    @Test
    fun aRewardedAdFromATokenIsDisplayedRewardsAndCloses() {
        load("rewarded-mraid-auction", "rewarded-1", rewarded = true)
        assertEquals(listOf("loaded"), calls)
        val host = host()
        PrivonorAds.showRewardedAd(host, "rewarded-1", showListener)
        showMraid(host)
        assertEquals(listOf("loaded", "displayed", "reward 10.0 coins", "closed"), calls)
    }
}

class PrivonorAdsLoadFailureTest : PrivonorAdsTestBase() {
    @Test
    fun aLoadTheServerFailsReachesTheListenerAfterItsRetries() {
        // Makes the server fail requests for the auction id inter-broken, the token loaded next.
        server.failPlacement("inter-broken", 14)
        load("inter-broken", "inter-2", rewarded = false)
        assertEquals(listOf("failed"), calls)
        // The first attempt and RetryConfig's three retries.
        assertEquals(4, server.received("/ssp.service.v1.SSPService/GetAdm").count { (it as GetAdmRequest).auctionId == "inter-broken" })
        // Nothing was loaded, so neither show starts the ad screen.
        val host = host()
        PrivonorAds.showInterstitialAd(host, "inter-2", showListener)
        PrivonorAds.showRewardedAd(host, "rewarded-none", showListener)
        // Each show adds one displayFailed, so three entries means both have answered after the
        // load failure.
        await { calls.size == 3 }
        assertEquals(listOf("failed", "displayFailed", "displayFailed"), calls)
        // Null: the host never started the ad activity.
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}

class PrivonorAdsInterstitialShowTest : PrivonorAdsTestBase() {
    @Test
    fun anMraidInterstitialFromATokenIsDisplayedClickedAndClosed() {
        load("inter-mraid-auction", "inter-mraid", rewarded = false)
        val host = host()
        PrivonorAds.showInterstitialAd(host, "inter-mraid", showListener)
        showMraid(host) { web ->
            // The page opens its landing page through the MRAID bridge.
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "mraid://open?url=https%3A%2F%2Flanding.example%2F")
            await { "clicked" in calls }
        }
        assertEquals(listOf("loaded", "displayed", "clicked", "closed"), calls)
    }
}
