package io.privonor.wave

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import com.example.waveapp.PageFinishingWebViewShadow
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An MRAID page that finished loading at load time, before its ad screen opened (as on a device), still reports the show. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PageFinishingWebViewShadow::class])
class PreloadedMraidShowTest {
    private val events = java.util.Collections.synchronizedList(mutableListOf<String>())

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: $events" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aPreloadedMraidPageReportsOnShowOnceItsScreenOpens() {
        val server = StubServer().start().pointSdkHere()
        val app = RuntimeEnvironment.getApplication()
        // A device has an ANDROID_ID and an install source; Robolectric's host starts without them.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        PrivonorWave.initialize(app, "testhash")
        PrivonorWave.loadRewardedAd("rewarded-mraid", object : PrivonorAdListener {
            override fun onAdLoad(placementId: String) { events += "onAdLoad" }
            override fun onError(exception: Exception) { events += "onError" }
        })
        until { "onAdLoad" in events && ServiceLocator.webViewState.value.pageLoaded }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrivonorWave.showRewardedAd(host, "rewarded-mraid", object : PrivonorRewardedAdShowListener {
            override fun onShow() { events += "onShow" }
            override fun onClose() { events += "onClose" }
            override fun onError(exception: Exception) { events += "onError" }
            override fun onAdShowFailed() { events += "onAdShowFailed" }
            override fun onAdExpired() { events += "onAdExpired" }
            override fun onAdRewarded(reward: Float) { events += "onAdRewarded" }
        })
        var started: android.content.Intent? = null
        until { shadowOf(host).nextStartedActivity?.also { started = it } != null }
        assertEquals(WaveAdViewActivity::class.java.name, started!!.component?.className)
        Robolectric.buildActivity(WaveAdViewActivity::class.java, started).setup()
        until { "onShow" in events }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("onAdLoad", "onShow"), events)
        server.shutdown()
    }
}
