/*
 * Drives PrivonorWave's rewarded and interstitial ads end to end under Robolectric, against one
 * StubServer that all tests share through a lazy companion property. Each test initializes the SDK
 * and loads a placement, and every listener callback goes into a single list. Where a test shows
 * the ad, it uses a host activity and then drives the ad activity's close, skip or video controls.
 * Tests then assert the exact callback sequence and the requests the server received. await polls
 * that list; on timeout it reports SDK state and request counts.
 */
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
import org.robolectric.annotation.Config
import com.example.waveapp.PageFinishingWebViewShadow
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.media.MediaPlayer

/** Rewarded and interstitial ads from PrivonorWave against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageFinishingWebViewShadow::class])
class RewardedInterstitialTest {
    companion object {
        /**
         * Started and pointed at the SDK on first access, then reused by every test in the JVM, so
         * its received lists pile up across tests.
         */
        val server: StubServer by lazy { StubServer().start().pointSdkHere() }
    }

    /**
     * Callbacks may be appended from other threads, so appends and await's checks lock the list.
     */
    private val events = mutableListOf<String>()

    private fun init() {
        // Reading the property forces the lazy server start before the SDK is initialized.
        server
        val app = RuntimeEnvironment.getApplication()
        TestHost.deviceFacts(app, "0123456789abcdef")
        // An app that handles consent itself (cmpDisabled): ads show without the SDK's consent screen.
        PrivonorWave.initialize(app, "testhash", true)
    }

    /** Initializes, loads [placementId] (rewarded or interstitial) and waits for the listener's [event]. */
    private fun loaded(placementId: String, rewarded: Boolean = true, event: String = "onAdLoad") {
        init()
        if (rewarded) PrivonorWave.loadRewardedAd(placementId, loadListener()) else PrivonorWave.loadInterstitialAd(placementId, loadListener())
        // Matching is by prefix, so the default "onAdLoad" accepts any placement, while "onAdLoad
        // inter-vast" waits for that one when another load is already recorded.
        await(event)
    }

    /**
     * On timeout the message shows, in this order: the events so far, whether ServiceLocator is
     * initialized, the placement states, and the RequestAd and RequestConfig counts.
     */
    private fun await(what: String) = TestHost.await("no $what", state = {
        "$events; init=${ServiceLocator.isInitialized()} states=${ServiceLocator.adHandler.value.placementStates} server=${listOf("/ssp.service.v1.SSPService/RequestAd", "/config.service.v1.ConfigService/RequestConfig").map { server.received(it).size }}"
    }) { synchronized(events) { events.any { it.startsWith(what) } } }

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
        // Records no amount, so sequences compare without the reward value.
        override fun onAdRewarded(reward: Float) { synchronized(events) { events += "onAdRewarded" } }
    }

    /** Shows [placementId]'s ad: the host starts the ad screen, its page has finished loading, the user closes it after 10 s. Gives the page shown. */
    private fun showAndClose(placementId: String, rewarded: Boolean): String {
        val host = host()
        if (rewarded) PrivonorWave.showRewardedAd(host, placementId, showListener()) else PrivonorWave.showInterstitialAd(host, placementId, showListener())
        // TestHost.started gives the intent that the host activity launched.
        val started = TestHost.started(host)
        assertEquals(WaveAdViewActivity::class.java.name, started.component?.className)
        val (ad, web) = TestHost.adPageShown(started)
        await("onShow")
        // The page HTML is captured before closing; callers use it to check which placement's
        // markup was loaded.
        val page = shadowOf(web).lastLoadDataWithBaseURL.data
        val close = ad.findViewById<android.view.View>(R.id.close)!!
        // Polled rather than asserted, since the button may become visible only after onShow.
        TestHost.await { close.visibility == android.view.View.VISIBLE }
        close.performClick()
        await("onClose")
        // Waits until the ad activity is finishing, so a following show in the same test starts
        // after this screen is gone.
        TestHost.await { ad.isFinishing }
        return page
    }

    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun showRewardedAdStartsTheAdActivityAndRewards() {
        loaded("rewarded-mraid")
        showAndClose("rewarded-mraid", rewarded = true)
        assertEquals(listOf("onAdLoad rewarded-mraid", "onShow", "onAdRewarded", "onClose"), events)
        // A shown ad is used up: the placement no longer has one available.
        assertFalse(PrivonorWave.isRewardedAdAvailable("rewarded-mraid"))
    }

    @Test
    fun interstitialLoadsShowsAndClosesWithoutReward() {
        loaded("inter-mraid", rewarded = false)
        assertTrue(PrivonorWave.isInterstitialAdAvailable("inter-mraid"))
        showAndClose("inter-mraid", rewarded = false)
        assertEquals(listOf("onAdLoad inter-mraid", "onShow", "onClose"), events)
        assertFalse(PrivonorWave.isInterstitialAdAvailable("inter-mraid"))
    }

    @Test
    fun twoMraidAdsShownOneAfterTheOtherEachShowTheirOwnPageOnce() {
        // Showing two placements in turn checks that the second show gets its own page and not the
        // first ad's. The list is cleared each round, so each sequence is compared alone.
        for (id in listOf("rewarded-mraid-a", "rewarded-mraid-b")) {
            synchronized(events) { events.clear() }
            loaded(id)
            val page = showAndClose(id, rewarded = true)
            assertTrue(page, page.contains(id))
            assertEquals(listOf("onAdLoad $id", "onShow", "onAdRewarded", "onClose"), events)
        }
    }

    @Test
    fun blankPlacementIdGivesOnErrorWithoutARequest() {
        // A two-space id counts as blank.
        loaded("  ", event = "onError")
        assertEquals(listOf("onError io.privonor.wave.AdError2: Placement Id is missing"), events)
        // Checked with none, so requests left over from other tests don't matter: no RequestAd
        // with a null or blank placement id ever reached the server.
        assertTrue(server.received("/ssp.service.v1.SSPService/RequestAd").none { (it as RequestAdRequest).placement_config_id.isNullOrBlank() })
    }

    @Test
    fun serverErrorGivesOnErrorAndNoAd() {
        // The server is told to answer this placement with a failure.
        server.failPlacement("rewarded-down")
        loaded("rewarded-down", event = "onError")
        assertFalse(PrivonorWave.isRewardedAdAvailable("rewarded-down"))
    }

    @Test
    fun showingARewardedAdAsInterstitialGivesOnError() {
        loaded("rewarded-3")
        val host = host()
        PrivonorWave.showInterstitialAd(host, "rewarded-3", showListener())
        await("onError")
        // events[0] is onAdLoad, so events[1] is the show error, and its message names the type
        // mismatch.
        assertTrue(events[1], events[1].contains("Invalid ad type"))
        // The mismatch is rejected before any activity starts, and the rewarded ad stays
        // available.
        assertEquals(null, shadowOf(host).nextStartedActivity)
        assertTrue(PrivonorWave.isRewardedAdAvailable("rewarded-3"))
    }

    @Test
    fun anExpiredAdIsNotAvailableAndItsShowReportsExpiryAndReloads() {
        loaded("rewarded-expiring")
        // The ad expires after loading; availability is polled until it turns false.
        TestHost.await { !PrivonorWave.isRewardedAdAvailable("rewarded-expiring") }
        // Auto reload is switched on before the show, so the expiry leads to a second RequestAd
        // for this placement, and the count including the first load reaches 2.
        PrivonorWave.setAutoReload(true)
        PrivonorWave.showRewardedAd(host(), "rewarded-expiring", showListener())
        await("onAdExpired")
        val requests = { server.received("/ssp.service.v1.SSPService/RequestAd").count { (it as RequestAdRequest).placement_config_id == "rewarded-expiring" } }
        TestHost.await { requests() == 2 }
        // An expiry reports both onAdExpired and then onError with the expiry message.
        assertEquals(listOf("onAdLoad rewarded-expiring", "onAdExpired", "onError io.privonor.wave.AdError2: Ad has expired"), events)
    }

    @Test
    fun showingWithoutALoadedAdGivesOnAdShowFailed() {
        init()
        PrivonorWave.showRewardedAd(host(), "rewarded-never", showListener())
        // With nothing loaded for the placement, the expected callback is onAdShowFailed.
        await("onAdShowFailed")
    }

    @Test
    fun loadRewardedAdLoadsFromTheServer() {
        loaded("rewarded-1")
        assertEquals(listOf("onAdLoad rewarded-1"), events)
        assertTrue(PrivonorWave.isRewardedAdAvailable("rewarded-1"))
    }

    /** A VAST ad as servers write it: a Tracking with no event, a MediaFile with no width, a comment before a resource. */
    @Test
    fun aVastAdIsReadWholeAroundMissingAttributesAndComments() {
        init()
        // Parses a VAST document directly through the ad load source, without a server round trip.
        val vast = (ServiceLocator.adLoadSource.value as AdLoadSource).load("""<VAST version="4.0"><Ad><InLine><Creatives>
            <Creative><Linear><Duration>00:00:10</Duration><TrackingEvents>
            <Tracking>https://t.example/unnamed</Tracking>
            <Tracking event="start">https://t.example/start</Tracking>
            </TrackingEvents><MediaFiles>
            <MediaFile delivery="progressive" type="video/mp4" height="480">https://cdn.example/ad.mp4</MediaFile>
            </MediaFiles></Linear></Creative>
            <Creative><CompanionAds><Companion width="320" height="480">
            <StaticResource creativeType="image/png"><!-- end card --><![CDATA[https://cdn.example/end.png]]></StaticResource>
            </Companion></CompanionAds></Creative>
            </Creatives></InLine></Ad></VAST>""")
        // The Tracking element without an event attribute is dropped; only the start URL is kept,
        // under the upper-case key.
        assertEquals(listOf("https://t.example/start"), vast.trackingUrls["START"])
        // A MediaFile with a height but no width is still picked.
        assertEquals("https://cdn.example/ad.mp4", vast.pickedMediaFile.value)
        // The comment before the CDATA is skipped, so the resource is exactly the URL.
        assertEquals("https://cdn.example/end.png", vast.companion!!.staticResource)
    }

    /** Shows a loaded VAST ad; the device prepares and starts its video, which plays [playedMs]. */
    private fun showVideo(placementId: String, rewarded: Boolean, playedMs: Long): Pair<WaveAdViewActivity, MediaPlayer> {
        val host = host()
        if (rewarded) PrivonorWave.showRewardedAd(host, placementId, showListener()) else PrivonorWave.showInterstitialAd(host, placementId, showListener())
        // The launched intent is built into a WaveAdViewActivity here and set up directly.
        val ad = Robolectric.buildActivity(WaveAdViewActivity::class.java, TestHost.started(host)).setup().get()
        // preparedVideo gives the ad screen's player once it is prepared; start() then begins
        // playback.
        val player = TestHost.preparedVideo(ad)
        player.start()
        await("onShow")
        // The main looper advances in 250 ms steps so that timed work runs between steps. A
        // playedMs of 4000 gives 16 steps; 0 gives none.
        repeat((playedMs / 250).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)) }
        return ad to player
    }

    /**
     * Lists the event names of EventTracker notifies for one placement, filtered because the
     * server is shared.
     */
    private fun notified(placementId: String) = server.received("/event_tracker.service.v1.EventTrackerService/Notify")
        .map { it as TrackRequest }.filter { it.tracking.placement?.id == placementId }.map { it.eventName.name }

    @Test
    fun aRewardedVastAdPlaysToTheEndRewardsAndCloses() {
        loaded("rewarded-vast")
        val (ad, player) = showVideo("rewarded-vast", rewarded = true, playedMs = 4000)
        // Completion is signalled by calling the VideoView's completion listener directly with the
        // player.
        shadowOf(ad.binding.videoPlayer.videoView).onCompletionListener.onCompletion(player)
        val close = ad.binding.close
        // The close button must be both visible and enabled before the click.
        TestHost.await { close.visibility == android.view.View.VISIBLE && close.isEnabled }
        close.performClick()
        await("onClose")
        assertEquals(listOf("onAdLoad rewarded-vast", "onShow", "onAdRewarded", "onClose"), events)
        // The events are awaited after the close. containsAll lets other events and any order
        // pass.
        TestHost.await { notified("rewarded-vast").containsAll(listOf("START", "FIRST_QUARTILE", "MIDPOINT", "THIRD_QUARTILE", "COMPLETE")) }
    }

    @Test
    fun anInterstitialVastAdIsSkippedAndCloses() {
        loaded("inter-vast", rewarded = false)
        val (ad, _) = showVideo("inter-vast", rewarded = false, playedMs = 0)
        val skip = ad.binding.skipVideo
        TestHost.await { skip.visibility == android.view.View.VISIBLE && skip.isEnabled }
        skip.performClick()
        await("onClose")
        assertEquals(listOf("onAdLoad inter-vast", "onShow", "onClose"), events)
        // Skipping the video must be reported as a SKIP event for this placement.
        TestHost.await { "SKIP" in notified("inter-vast") }
    }

    @Test
    fun aVastAdClosedMeanwhileLeavesALoadedMraidAdItsPage() {
        loaded("rewarded-mraid")
        // This load waits for its own onAdLoad, since the earlier load's entry already matches the
        // plain prefix.
        loaded("inter-vast", rewarded = false, event = "onAdLoad inter-vast")
        val (ad, _) = showVideo("inter-vast", rewarded = false, playedMs = 0)
        TestHost.await { ad.binding.skipVideo.visibility == android.view.View.VISIBLE && ad.binding.skipVideo.isEnabled }
        ad.binding.skipVideo.performClick()
        await("onClose")
        // Cleared so that the MRAID show's callbacks are compared without the VAST ones.
        synchronized(events) { events.clear() }
        val page = showAndClose("rewarded-mraid", rewarded = true)
        assertTrue(page, page.contains("rewarded-mraid"))
        // The list has no onAdLoad because the MRAID ad was loaded before the VAST ad. It must
        // still show its own page after the VAST ad closed.
        assertEquals(listOf("onShow", "onAdRewarded", "onClose"), events)
    }

    @Test
    fun aTapOnTheVideoOpensTheClickUrl() {
        val app = RuntimeEnvironment.getApplication()
        // The device has a browser.
        val browser = android.content.ComponentName("com.example.browser", "com.example.browser.Browser")
        // Registers an activity for http VIEW intents, so that the click's intent resolves to it.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, android.content.IntentFilter(android.content.Intent.ACTION_VIEW).apply { addCategory(android.content.Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        loaded("rewarded-click")
        val (ad, _) = showVideo("rewarded-click", rewarded = true, playedMs = 0)
        val player = ad.binding.videoPlayer
        val t = android.os.SystemClock.uptimeMillis()
        // A down and an up 50 ms later at the same point make a tap; the looper is then idled 500
        // ms so that the click is handled.
        player.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        player.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // The intent that the ad activity launched must be the VIEW intent carrying the landing
        // URL.
        val opened = TestHost.started(ad)
        val landing = opened.dataString!!
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        // The landing URL must be on the server's host, with a non-empty auction query parameter.
        assertTrue(landing, landing.matches(Regex("http://[^/]+/landing\\?auction=.+")))
        // The click is tracked: S2S click with the landing URL, and the CLICK event.
        assertEquals(landing, (server.received("/s2s_wrapper.service.v1.S2SWrapperService/Click").single() as ClickRequest).url)
        // The CLICK event reaches the event tracker later than the S2S click, so it is awaited.
        TestHost.await { "CLICK" in notified("rewarded-click") }
    }

    @Test
    fun aBidFromANetworkWithoutAnAdapterGivesOnError() {
        // Preparing this placement's bid fails, so the load ends in onError and no ad is kept.
        loaded("rewarded-vungle", event = "onError")
        assertEquals(listOf("onError io.privonor.wave.AdError2: Invalid adapter state on preparation"), events)
        assertFalse(PrivonorWave.isRewardedAdAvailable("rewarded-vungle"))
    }
}
