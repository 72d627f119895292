package io.privonor.wave

import android.app.Application
import android.os.Looper
import android.provider.Settings
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Shared by the tests that run the SDK on Robolectric's host. */
object TestHost {
    /** Gives the app what a device has and Robolectric's host starts without: an ANDROID_ID and a store that installed the app. */
    fun deviceFacts(app: Application, androidId: String = "test-device") {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, androidId)
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    }

    /** Runs the main looper until [done] holds (the SDK works on its own threads too), at most [timeoutMs]; fails with [what] if it never does. */
    fun await(what: String? = null, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(what, done())
    }
}
