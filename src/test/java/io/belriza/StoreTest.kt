/*
 * Writes attribution output, a user id and an install id through Store. It then rebuilds Store's
 * preferences from the file on disk, so each read comes from what was persisted and not from the
 * in-memory object. Store's private static sharePref field is cleared before each test and
 * replaced through reflection after each write.
 */
package io.belriza

import android.app.QueuedWork
import android.content.Context
import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Date
import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Store's attribution data, user and install id, read back from the preferences file. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Store keeps its first preferences for the process: each test starts it on this test's context. */
    @Before
    fun resetStore() = setStorePreferences(null)

    /**
     * The null receiver works only because sharePref is static; the field name string must match
     * Store's own field.
     */
    private fun setStorePreferences(preferences: SharedPreferences?) =
        Store::class.java.getDeclaredField("sharePref").apply { isAccessible = true }.set(null, preferences)

    /** Flushes the pending writes and points Store at a fresh preferences object read from the file. */
    private fun reloadPreferences() {
        // Waits for apply() writes still queued on the preference worker, so the file holds them
        // before it is read again.
        QueuedWork.waitToFinish()
        // A new SharedPreferencesImpl is built on the file path with mode 0, because
        // getSharedPreferences would hand back the cached instance that still holds the values in
        // memory.
        val impl = Class.forName("android.app.SharedPreferencesImpl")
            .getDeclaredConstructor(File::class.java, Int::class.javaPrimitiveType)
        impl.isAccessible = true
        setStorePreferences(impl.newInstance(context.getSharedPreferencesPath("belriza-attribution"), 0) as SharedPreferences)
    }

    @Test
    fun attributionUserAndInstallIdSurviveReload() {
        val response = AttributionResponseImpl(
            UUID.randomUUID(), UUID.randomUUID(), "paid",
            AttributionResponseImpl.CampaignImpl(7, "spring", "cpi", false), "install",
            AttributionResponseImpl.ChannelImpl(3, "video", true), AttributionResponseImpl.NetworkImpl(9, "net"),
            "src-1", null, "feed", null,
            AttributionResponseImpl.RecruiterImpl("adv", "user", "pkg", "android"),
            Date(1_700_000_000_000L), false,
        )
        Store.setAttributionFinished(context, response, 4, DTOAttributionOutputSdkConfig(JSONObject("""{"batch":50}""")))
        reloadPreferences()
        val output = Store.getStoredOutput(context)!!
        assertEquals(response, output.response)
        assertEquals(4, output.testGroupId)
        // The sdk config is rebuilt from its stored JSON text, so the batch entry must come back
        // in the same form.
        assertEquals("""{"batch":50}""", output.sdkConfig!!.toJSON(Formatter()).toString())

        Store.setUserId(context, "user-2")
        Store.setInstallId(context, "install-2")
        reloadPreferences()
        assertEquals("user-2", Store.getUserId(context))
        assertEquals("install-2", Store.getInstallId(context))
    }
}
