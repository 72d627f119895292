/*
 * Checks that an impression listener added through PrivonorWave is called once a rewarded ad is
 * loaded and shown, and that a listener removed right after being added is not called. Each
 * listener appends its name, whether it ran on the main looper and the impression's data to one
 * shared list. The test then compares that list as a whole, so a duplicate or extra call fails it.
 * The load waits for onAdLoad, the show runs through a Robolectric host activity and the ad page,
 * and exactly one billing notify must reach the server.
 */
package io.privonor.wave

import android.app.Activity
import android.os.Looper
import io.privonor.wave.sdk.PrivonorAdImpression
import io.privonor.wave.sdk.PrivonorImpressionDataListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.sdk.SharedInit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.example.waveapp.PageFinishingWebViewShadow
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 10: impression data listeners hear a shown rewarded ad once its billing notify succeeds. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageFinishingWebViewShadow::class])
class ImpressionListenerTest {
    /**
     * Synchronized because the test does not fix the thread the listener runs on; each entry
     * records whether it was the main looper.
     */
    private val heard = java.util.Collections.synchronizedList(mutableListOf<String>())

    private fun listener(name: String) = object : PrivonorImpressionDataListener {
        override fun onImpression(impression: PrivonorAdImpression) {
            // getAllData() is embedded as its string form, so the expected entry below depends on
            // its key order and number formatting.
            heard += "$name on main=${Looper.myLooper() == Looper.getMainLooper()} ${impression.getAllData()}"
        }
    }

    @Test
    fun aListenerHearsTheShownRewardedAdAndARemovedOneNothing() {
        TestHost.deviceFacts(RuntimeEnvironment.getApplication())
        val server = SharedInit.run.server
        PrivonorWave.setUserId("user-7")
        val removed = listener("removed")
        PrivonorWave.addAdImpressionDataListener(listener("kept"))
        PrivonorWave.addAdImpressionDataListener(removed)
        // Added and removed in the caller's order, with no wait between: the removed one stays out.
        PrivonorWave.removeAdImpressionDataListener(removed)
        // Set from the load callback and polled by TestHost.await.
        var loaded = false
        PrivonorWave.loadRewardedAd("rewarded-mraid", object : io.privonor.wave.sdk.PrivonorAdListener {
            override fun onAdLoad(placementId: String) { loaded = true }
            override fun onError(exception: Exception) {}
        })
        TestHost.await { loaded }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrivonorWave.showRewardedAd(host, "rewarded-mraid", null)
        TestHost.adPageShown(TestHost.started(host))
        TestHost.await { heard.isNotEmpty() }
        // Exactly one notify reaches the server: the impression follows it once and does not
        // repeat it.
        assertEquals(1, server.received("/billing_tracker.service.v1.BillingTrackerService/Notify").size)
        // Comparing the whole list proves three things: there is one call, it runs on the main
        // looper, and only the kept listener is called. It also checks the user id set before
        // loading and the revenue 0.00125.
        assertEquals(
            listOf("kept on main=true {externalUserId=user-7, placementId=rewarded-mraid, placementType=VIDEO_REWARDED, adNetwork=privonor, revenue=0.00125}"),
            heard.toList(),
        )
    }
}
