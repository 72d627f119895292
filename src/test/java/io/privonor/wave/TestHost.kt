package io.privonor.wave

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.example.waveapp.ExampleRun
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared by the tests that run the SDK on Robolectric's host. */
object TestHost {
    /** Gives the app what a device has and Robolectric's host starts without: an ANDROID_ID and a store that installed the app. */
    fun deviceFacts(app: Application, androidId: String = "test-device") {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    }

    /**
     * Runs the main looper until [done] holds (the SDK works on its own threads too), at most [timeoutMs]; fails with [what]
     * and the [state] it had then if it never does. [done] is not asked again once it holds.
     */
    fun await(what: String? = null, timeoutMs: Long = 20_000, state: (() -> Any?)? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) fail(listOfNotNull(what ?: "timed out", state?.invoke()).joinToString("; so far: "))
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Waits until [host] has started an activity and takes its intent. */
    fun started(host: Activity): Intent {
        await("no activity started") { shadowOf(host).peekNextStartedActivity() != null }
        return shadowOf(host).nextStartedActivity
    }

    /** Every WebView in [view]'s tree, in order. */
    fun webViews(view: View): List<WebView> = listOfNotNull(view as? WebView) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Builds the ad screen from [intent] and gives its ad WebView (the one the SDK's AdWebViewClient2 serves). The test class
     * runs with PageFinishingWebViewShadow, so the page finishes loading as on a device, here at load time.
     */
    fun adPageShown(intent: Intent): Pair<WaveAdViewActivity, WebView> {
        val ad = Robolectric.buildActivity(WaveAdViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = webViews(ad.window.decorView).first { shadowOf(it).webViewClient is AdWebViewClient2 }
        return ad to web
    }

    /** The device prepares the ad screen's video: once it has its URI, 4 s of media and a prepared player for the view. */
    fun preparedVideo(ad: WaveAdViewActivity): MediaPlayer =
        ExampleRun.preparedVideo(ad.binding.videoPlayer.videoView, 4000) ?: throw AssertionError("the ad video got no URI")
}
