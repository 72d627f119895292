/*
 * Drives banner placements through PrivonorWave and PrivonorBannerLayout in a Robolectric activity
 * against a StubServer, with the SDK initialized once for the whole class. Each test records the
 * listener's callbacks in calls, waits for the expected ones through TestHost.await, and finds
 * banners as WebViews under the activity's decor view. The refresh test reaches into the banner
 * view model's per-placement refresher executors and paused ids to run a scheduled refresh at
 * once.
 */
package io.privonor.wave

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.PrivonorInitializationListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.sdk.banner.ui.PrivonorBannerLayout
import io.privonor.wave.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
import java.util.Collections
import java.util.concurrent.Delayed
import java.util.concurrent.TimeUnit

/** Banner ads through PrivonorWave against the stand-in server, hosted in a Robolectric activity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageFinishingWebViewShadow::class])
class BannerAdTest {
    /**
     * A synchronized list, since the await conditions read it while the listener callbacks add to
     * it.
     */
    private val calls = Collections.synchronizedList(mutableListOf<String>())
    private val listener = object : PrivonorBannerAdListener {
        override fun onBannerAdLoaded() { calls += "loaded" }
        override fun onBannerAdLoadFailed(exception: Exception) { calls += "failed" }
        override fun onBannerAdShown() { calls += "shown" }
        override fun onBannerAdDismissed() { calls += "dismissed" }
    }
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        // initialized and server live in the companion, so only the first test builds the server
        // and initializes the SDK. Later tests reuse both, and the init listener sets the flag
        // once initialization completes.
        if (!initialized) {
            server = StubServer().start().pointSdkHere()
            val app = RuntimeEnvironment.getApplication()
            TestHost.deviceFacts(app)
            PrivonorWave.initialize(app, "testhash", false,
                object : PrivonorInitializationListener { override fun onInitializationCompleted() { initialized = true } })
            awaitUntil { initialized }
        }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun awaitUntil(condition: () -> Boolean) = TestHost.await(state = { calls }, done = condition)

    private fun bannerViews() = TestHost.webViews(activity.window.decorView)

    /** The banner views once the SDK has loaded their markup (PageFinishingWebViewShadow reports each page finished, as a device does). */
    private fun finishPageLoads(): List<WebView> {
        val views = bannerViews()
        // Waits until every view has had loadDataWithBaseURL called, which is how the banner
        // markup reaches it.
        awaitUntil { views.all { shadowOf(it).lastLoadDataWithBaseURL != null } }
        return views
    }

    /** Loads [placementId]'s banner into the activity and shows it; gives the views whose page loads it finished. */
    private fun loadAndShow(placementId: String): List<WebView> {
        PrivonorWave.loadBannerAd(activity, placementId, PrivonorBannerConfig(), listener)
        awaitUntil { "loaded" in calls }
        PrivonorWave.showBannerAd(placementId)
        awaitUntil { bannerViews().isNotEmpty() }
        return finishPageLoads()
    }

    @Test
    fun loadShowDestroy() {
        assertEquals(1, loadAndShow("banner-1").size)
        awaitUntil { "shown" in calls }

        PrivonorWave.destroyBannerAd("banner-1")
        awaitUntil { "dismissed" in calls && bannerViews().isEmpty() }
        assertEquals(listOf("loaded", "shown", "dismissed"), calls.distinct())
    }

    /** Advances the placement's refresh executor: runs its scheduled refresh now and returns the delay it had left. */
    private fun runScheduledRefresh(placementId: String): Long {
        val entries = ServiceLocator.bannerAdViewModel.value.refresher.entries
        // A placement's executor only shows up with a task queued, so waiting for a non-empty
        // queue keeps peek from returning null.
        awaitUntil { entries[placementId]?.queue?.isNotEmpty() == true }
        val executor = entries[placementId]!!
        val task = executor.queue.peek()
        // Removing the task first keeps the executor from running it on its own schedule. getDelay
        // then reads how long was left, and run executes it on this thread.
        executor.remove(task)
        val delay = (task as Delayed).getDelay(TimeUnit.SECONDS)
        task.run()
        // A finished refresh replaces or removes the executor under the placement's key, which is
        // how the end of the refresh is detected.
        awaitUntil { entries[placementId] !== executor }
        return delay
    }

    @Test
    fun autoRefreshShowsANewAdAfterTheIntervalAndNoneWhileStopped() {
        val first = loadAndShow("banner-2").single()
        // Once shown, the next ad is requested at once and waits for the refresh.
        awaitUntil { calls.count { it == "loaded" } == 2 }

        PrivonorWave.stopBannerAutoRefresh("banner-2")
        awaitUntil { "banner-2" in ServiceLocator.bannerAdViewModel.value.pausedIds }
        // While paused, the scheduled task still runs, its remaining delay being within 1 to 60 s.
        // After the main looper drains, the same single view must still be attached.
        assertTrue(runScheduledRefresh("banner-2") in 1..60)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(first), bannerViews())

        PrivonorWave.startBannerAutoRefresh("banner-2")
        // Once restarted, running the next scheduled refresh must swap the first view for the ad
        // that was loaded in advance.
        runScheduledRefresh("banner-2")
        awaitUntil { bannerViews().isNotEmpty() && bannerViews() != listOf(first) }
        finishPageLoads()
        awaitUntil { calls.count { it == "shown" } == 2 }
        assertEquals(1, bannerViews().size)

        PrivonorWave.hideBannerAd("banner-2")
        awaitUntil { "dismissed" in calls && bannerViews().isEmpty() }
    }

    @Test
    fun aFailedLoadReportsTheFailureAndShowingItShowsNothing() {
        server.failPlacement("banner-3")
        PrivonorWave.loadBannerAd(activity, "banner-3", PrivonorBannerConfig(), listener)
        awaitUntil { "failed" in calls }
        PrivonorWave.showBannerAd("banner-3")
        // Showing a placement that was never loaded must neither throw nor reach the listener.
        PrivonorWave.showBannerAd("never-loaded")
        // The sleep and the looper idle let late callbacks land before calls is compared exactly.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // A failed first load clears the placement, and its listener hears of that too.
        assertEquals(listOf("failed", "dismissed"), calls)
        assertTrue(bannerViews().isEmpty())
    }

    @Test
    fun bannerLayoutInflatedFromTheAppsXmlLoadsShowsAndDestroysInsideItself() {
        // example/res/layout/example_banner.xml, packaged over the SDK's resources as the app's own
        val res = activity.resources
        activity.setContentView(res.getIdentifier("example_banner", "layout", activity.packageName))
        val layout = activity.findViewById<View>(res.getIdentifier("example_banner", "id", activity.packageName)) as PrivonorBannerLayout
        layout.load(listener)
        awaitUntil { "loaded" in calls }
        layout.show()
        awaitUntil { bannerViews().isNotEmpty() }
        val banner = finishPageLoads().single()
        awaitUntil { "shown" in calls }
        assertSame(layout, banner.parent)
        // Converts the height from pixels back to dp (160 dpi is one pixel per dp); 250 is the
        // MREC height in PrivonorBannerSize.
        assertEquals(250, banner.layoutParams.height * 160 / res.displayMetrics.densityDpi)

        val paused = ServiceLocator.bannerAdViewModel.value.pausedIds
        layout.stopAutoRefresh()
        // "banner-layout" is the placement id that the inflated layout loads under.
        awaitUntil { "banner-layout" in paused }
        layout.startAutoRefresh()
        awaitUntil { "banner-layout" !in paused }

        layout.destroy()
        awaitUntil { "dismissed" in calls && bannerViews().isEmpty() }
    }

    companion object {
        /**
         * Volatile because the init listener may set it from another thread while awaitUntil polls
         * it.
         */
        @Volatile private var initialized = false
        private lateinit var server: StubServer
    }
}
