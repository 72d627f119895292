/*
 * Runs the mediation side of the SDK against StubServer. The companion lazily starts the server
 * and initializes PrivonorWave, waiting until both Pangle and Meta report Available. Each test
 * touches server first to force that. The tests load and show rewarded ads, interstitials and
 * banners through the adapters, and check the bid tokens sent in RequestAd. They also feed
 * ironSource and AppLovin MAX impressions into the logger and check that ExternalEventsService
 * receives them. Listener events go into synchronized lists because callbacks can arrive off the
 * main thread. idleUntil pumps the main looper until a condition holds.
 */
package io.privonor.wave.mediation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.applovin.impl.sdk.AppLovinBroadcastManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import io.privonor.wave.ActivityStartMonitor
import io.privonor.wave.ExternalEventRequest
import io.privonor.wave.NetworkInfo
import io.privonor.wave.PlacementType
import io.privonor.wave.RequestAdRequest
import io.privonor.wave.SdkModule
import io.privonor.wave.ServiceComponents
import io.privonor.wave.ServiceLocator
import io.privonor.wave.TestHost
import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.adapter.AdapterState
import io.privonor.wave.mediation.adapter.meta.banner.MetaBannerAdapter
import io.privonor.wave.mediation.adapter.pangle.banner.PangleBannerAdapter
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorAdShowListener
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.stubserver.StubServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
            val server = StubServer().start().pointSdkHere()
            // Set by the init callback; the wait needs both adapter states as well, so no test
            // starts before the adapters answer.
            var completed = false
            PrivonorWave.initialize(RuntimeEnvironment.getApplication(), "hash", true) { completed = true }
            idleUntil { completed && state(AdapterManifest.PANGLE) is AdapterState.Available && state(AdapterManifest.META) is AdapterState.Available }
            server
        }

        /**
         * Defaults to INTERSTITIAL, the type the lazy initialization waits on for both networks.
         */
        fun state(manifest: AdapterManifest, type: AdType = AdType.INTERSTITIAL) = ServiceLocator.adapterStateHolder.value.getAdapterState(manifest, type)

        /** TestHost.await, then the main looper runs once more for what the last step posted. */
        fun idleUntil(condition: () -> Boolean) {
            TestHost.await(done = condition)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A device has an ANDROID_ID and knows who installed the app; Robolectric's host starts each test without them. */
    @Before
    fun setUp() = TestHost.deviceFacts(RuntimeEnvironment.getApplication())

    @Test
    fun initializationInitializesPangleAndMetaIntoTheStateHolder() {
        // Reading server runs the lazy initialization on first use; every test starts this way, so
        // the order in which tests run does not matter.
        server
        for (manifest in listOf(AdapterManifest.PANGLE, AdapterManifest.META)) {
            for (type in listOf(AdType.INTERSTITIAL, AdType.VIDEO_REWARDED, AdType.BANNER)) {
                // The message names the failing pair, for example PANGLE BANNER.
                assertTrue("$manifest $type", state(manifest, type) is AdapterState.Available)
            }
        }
    }

    private fun loadAndShow(placementId: String, rewarded: Boolean): List<String> {
        // Synchronized because load and show callbacks may come from SDK threads while the test
        // reads the list.
        val events = java.util.Collections.synchronizedList(mutableListOf<String>())
        val loadListener = object : PrivonorAdListener {
            override fun onAdLoad(placementId: String) { events += "load" }
            override fun onError(exception: Exception) { events += "error $exception" }
        }
        if (rewarded) PrivonorWave.loadRewardedAd(placementId, loadListener) else PrivonorWave.loadInterstitialAd(placementId, loadListener)
        // Waits for the first load callback, load or error.
        idleUntil { events.isNotEmpty() }
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val showListener = object : PrivonorRewardedAdShowListener {
            override fun onShow() { events += "show" }
            override fun onClose() { events += "close" }
            override fun onError(exception: Exception) { events += "show error $exception" }
            override fun onAdShowFailed() { events += "show failed" }
            override fun onAdExpired() { events += "expired" }
            override fun onAdRewarded(reward: Float) { events += "reward" }
        }
        if (rewarded) PrivonorWave.showRewardedAd(activity, placementId, showListener) else PrivonorWave.showInterstitialAd(activity, placementId, showListener)
        // The network's ad shows as a dialog here; the test closes the ad by dismissing that
        // dialog, so it needs both the visible dialog and the show callback.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "show" in events }
        ShadowDialog.getLatestDialog()?.dismiss()
        // Rewarded ads must also report the reward, which can land before or after close.
        idleUntil { "close" in events && (!rewarded || "reward" in events) }
        return events
    }

    @Test
    fun rewardedAndInterstitialBidToPangleLoadAndShowThroughPangle() {
        server
        // The adapter hands Pangle's reward and dismissal on through the cpu pool, so they arrive in either order.
        assertEquals(setOf("load", "show", "reward", "close"), loadAndShow("pangle-rewarded", true).toSet())
        // Interstitial events come in one order, so the exact list is compared.
        assertEquals(listOf("load", "show", "close"), loadAndShow("pangle-inter", false))
    }

    @Test
    fun aMetaInterstitialWithNoResumedActivityToShowOverTellsTheShowListener() {
        server
        val events = java.util.Collections.synchronizedList(mutableListOf<String>())
        PrivonorWave.loadInterstitialAd("meta-inter-unshown", object : PrivonorAdListener {
            override fun onAdLoad(placementId: String) { events += "load" }
            override fun onError(exception: Exception) { events += "error $exception" }
        })
        idleUntil { events.isNotEmpty() }
        // The app's activity is paused (a screen of its own runs over it): Meta has nowhere to show.
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().pause().get()
        // Show errors are recorded as a bare word, so the assert does not depend on the exception
        // text.
        PrivonorWave.showInterstitialAd(activity, "meta-inter-unshown", object : PrivonorAdShowListener {
            override fun onShow() { events += "show" }
            override fun onClose() { events += "close" }
            override fun onError(exception: Exception) { events += "show error" }
            override fun onAdShowFailed() { events += "show failed" }
            override fun onAdExpired() { events += "expired" }
        })
        // Waits for any second event, and the assert then checks that it was the error and not
        // show.
        idleUntil { events.size > 1 }
        assertEquals(listOf("load", "show error"), events)
    }

    @Test
    fun theInitializedNetworksBidTokensGoIntoTheAdRequest() {
        server
        // No listener: only the outgoing request matters here.
        PrivonorWave.loadInterstitialAd("tokens-inter")
        val path = "/ssp.service.v1.SSPService/RequestAd"
        idleUntil { server.received(path).isNotEmpty() }
        val ext = (server.received(path).last() as RequestAdRequest).ext
        // Pangle only needs its ext present; Meta's bid token must also be non-empty.
        assertNotNull(ext?.pangleExt)
        assertTrue(ext!!.metaExt!!.bidToken.isNotEmpty())
    }

    @Test
    fun anIronSourceImpressionReachesTheExternalEventsService() {
        server
        // The impression reaches the SDK's logger, which holds it as pendingLaunch; the event is
        // sent only after the ActivityStartMonitor sees a launch below.
        IronSource.reportImpression(ImpressionData(JSONObject("""{"auctionId":"a-1","adUnit":"rewarded_video","adNetwork":"ironsource","placement":"p","revenue":0.01}""")))
        idleUntil { (ServiceLocator.loggerService.value as ServiceComponents).pendingLaunch != null }
        // The native library registers ActivityStartMonitor with the host; the test stands in for it.
        ActivityStartMonitor().onStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://advertiser.example/app")))
        val path = "/external_events.service.v3.ExternalEventsService/LogEvent"
        idleUntil { server.received(path).isNotEmpty() }
        assertTrue(server.received(path).isNotEmpty())
    }

    @Test
    fun aMaxAdDisplayedReachesTheExternalEventsServiceAsTheMapperMapsIt() {
        server
        // MAX reports an ad with 0.002 as the first MaxAd argument, network example-net and unit
        // max-1; the asserts below expect these in NetworkInfo and adInfo.
        AppLovinBroadcastManager.reportAd("max_ad_displayed", MaxAd(0.002, null, "example-net", "max-1", null, MaxAdFormat.REWARDED, "c-1"))
        // Waits until the pending launch is tagged APPLOVIN_MAX, so a pending launch from another
        // module does not count.
        idleUntil { ServiceLocator.loggerService.value.pendingLaunch?.first == SdkModule.APPLOVIN_MAX }
        ActivityStartMonitor().onStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://advertiser.example/max")))
        val path = "/external_events.service.v3.ExternalEventsService/LogEvent"
        // Picks the logged event whose network info has mediationId 2, the id the assert expects
        // for this MAX event; other events the server got are skipped.
        val sent = { server.received(path).map { (it as ExternalEventRequest).additionalInfoPlain!! }.firstOrNull { it.networkInfo.mediationId == 2 } }
        idleUntil { sent() != null }
        assertEquals(NetworkInfo("example-net", "max-1", PlacementType.VIDEO_REWARDED, 2), sent()!!.networkInfo)
        // The cpm arrives as the string 0.002, the first value passed to MaxAd.
        assertEquals("0.002", sent()!!.adInfo.cpm)
    }

    /** Loads a banner for [placementId] in a new activity; gives the activity and the listener's calls once the first came. */
    private fun loadBanner(placementId: String): Pair<Activity, MutableList<String>> {
        // Synchronized because the banner listener may be called off the main thread.
        val calls = java.util.Collections.synchronizedList(mutableListOf<String>())
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrivonorWave.loadBannerAd(activity, placementId, PrivonorBannerConfig(), object : PrivonorBannerAdListener {
            override fun onBannerAdLoaded() { calls += "loaded" }
            override fun onBannerAdLoadFailed(exception: Exception) { calls += "failed $exception" }
            override fun onBannerAdShown() { calls += "shown" }
            override fun onBannerAdDismissed() { calls += "dismissed" }
        })
        // Returns after the first callback; later ones, such as shown, keep landing in the same
        // list.
        idleUntil { calls.isNotEmpty() }
        return activity to calls
    }

    @Test
    fun aBannerBidToPangleShowsThroughPangle() {
        server
        val (activity, calls) = loadBanner("pangle-banner")
        PrivonorWave.showBannerAd("pangle-banner")
        idleUntil { "shown" in calls }
        val views = TestHost.webViews(activity.window.decorView)
        // Once shown, the next ad is loaded at once for the refresh; the view shown is the Pangle ad's.
        assertEquals(listOf("loaded", "shown"), calls.distinct())
        val pangle = ServiceLocator.adapterStateHolder.value.getAdapter(AdapterManifest.PANGLE, AdType.BANNER) as PangleBannerAdapter
        // The only WebView in the activity must be one of the banner views the Pangle adapter
        // keeps in adMap, which proves the banner shown is Pangle's.
        assertTrue(views.single() in pangle.adMap.values.map { it.bannerView })
    }

    @Test
    fun aBannerBidToMetaLoadsThroughMeta() {
        server
        val (_, calls) = loadBanner("meta-banner")
        assertEquals(listOf("loaded"), calls)
        // The latest RequestAd is this load's, and its request id is the key the Meta adapter is
        // asked about.
        val request = server.received("/ssp.service.v1.SSPService/RequestAd").last() as RequestAdRequest
        val meta = ServiceLocator.adapterStateHolder.value.getAdapter(AdapterManifest.META, AdType.BANNER) as MetaBannerAdapter
        assertTrue(meta.isAdAvailable(request.request_id))
    }
}
