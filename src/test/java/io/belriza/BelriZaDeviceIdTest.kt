/*
 * Checks BelriZaDeviceId against a set ANDROID_ID. The id must be "ah_" followed by 64 lowercase
 * hex digits, a second getInstance must give the same id, and the id must be written to the
 * "belriza-device-id" preferences under "deviceId".
 */
package io.belriza

import android.content.Context
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BelriZaDeviceIdTest {
    @Test
    fun deviceIdIsHashedFromAndroidIdStoredAndStable() {
        val context: Context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val id = BelriZaDeviceId.getInstance(context).deviceId
        // The id itself is the assertion message, so a failed match prints the value that was
        // produced.
        assertTrue(id, id.matches(Regex("ah_[0-9a-f]{64}")))
        assertEquals(id, BelriZaDeviceId.getInstance(context).deviceId)
        assertEquals(id, context.getSharedPreferences("belriza-device-id", Context.MODE_PRIVATE).getString("deviceId", null))
    }
}
