package io.privonor.wave

import android.app.Activity
import android.os.Looper
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity
import io.privonor.wave.sdk.PrivonorAdImpression
import io.privonor.wave.sdk.PrivonorImpressionDataListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.sdk.SharedInit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 10: impression data listeners hear a shown rewarded ad once its billing notify succeeds. */
@RunWith(RobolectricTestRunner::class)
class ImpressionListenerTest {
    private val heard = java.util.Collections.synchronizedList(mutableListOf<String>())

    private fun listener(name: String) = object : PrivonorImpressionDataListener {
        override fun onImpression(impression: PrivonorAdImpression) {
            heard += "$name on main=${Looper.myLooper() == Looper.getMainLooper()} ${impression.getAllData()}"
        }
    }

    private fun webViewIn(v: android.view.View): android.webkit.WebView? = (v as? android.webkit.WebView)?.takeIf { shadowOf(it).webViewClient is AdWebViewClient2 }
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    @Test
    fun aListenerHearsTheShownRewardedAdAndARemovedOneNothing() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        val server = SharedInit.run.server
        PrivonorWave.setUserId("user-7")
        val removed = listener("removed")
        PrivonorWave.addAdImpressionDataListener(listener("kept"))
        PrivonorWave.addAdImpressionDataListener(removed)
        // The calls run on the cpu pool in any order: each waits for the one before.
        val listeners = ServiceLocator.impressionNotifier.value.listeners
        SharedInit.idleUntil { listeners.size == 2 }
        PrivonorWave.removeAdImpressionDataListener(removed)
        SharedInit.idleUntil { listeners.size == 1 }
        var loaded = false
        PrivonorWave.loadRewardedAd("rewarded-mraid", object : io.privonor.wave.sdk.PrivonorAdListener {
            override fun onAdLoad(placementId: String) { loaded = true }
            override fun onError(exception: Exception) {}
        })
        SharedInit.idleUntil { loaded }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrivonorWave.showRewardedAd(host, "rewarded-mraid", null)
        var started: android.content.Intent? = null
        SharedInit.idleUntil { started = shadowOf(host).nextStartedActivity; started != null }
        val ad = Robolectric.buildActivity(WaveAdViewActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val web = webViewIn(ad.get().window.decorView)!!
        // The engine's page load finishing, as a device's WebView reports it.
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        SharedInit.idleUntil { heard.isNotEmpty() }
        assertEquals(1, server.received("/billing_tracker.service.v1.BillingTrackerService/Notify").size)
        assertEquals(
            listOf("kept on main=true {externalUserId=user-7, placementId=rewarded-mraid, placementType=VIDEO_REWARDED, adNetwork=privonor, revenue=0.00125}"),
            heard.toList(),
        )
    }
}
