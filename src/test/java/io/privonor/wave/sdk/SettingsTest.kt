/*
 * Sets each public PrivonorWave option after the shared initialize, then checks it in the SDK's
 * preferences and in the next RequestAd the stub server receives. All tests share one server, so
 * each loads a rewarded ad under its own placement id and picks its request out by that id. Each
 * test waits with TestHost.await on saved preferences or change events before loading, so the
 * request is built after the settings land.
 */
package io.privonor.wave.sdk

import io.privonor.wave.PrivacyChangeEvent
import io.privonor.wave.RequestAdRequest
import io.privonor.wave.ServiceLocator
import io.privonor.wave.TestHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Issue 10: each setter after initialize reaches the preferences and the next RequestAd. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter, so each use asks the privacy settings repository for its preferences afresh.
     */
    private val prefs get() = ServiceLocator.privacySettings.value.repository.getPreferences()

    /** Loads a rewarded ad for a placement of its own and returns the RequestAd the stand-in received for it. */
    private fun nextRequestAd(placementId: String): RequestAdRequest {
        val server = SharedInit.run.server
        fun sent() = server.received(REQUEST_AD).filterIsInstance<RequestAdRequest>().filter { it.placement_config_id == placementId }
        PrivonorWave.loadRewardedAd(placementId, null)
        TestHost.await { sent().isNotEmpty() }
        // single() fails if the server got no request or more than one for this placement, so a
        // placement id must be loaded only once in the shared run.
        return sent().single()
    }

    /** The shared initialize, on a device whose app a store installed (the SDK reads the installer for its requests). */
    private fun init() {
        // Set up before SharedInit.run, because whichever test touches run first triggers the one
        // initialize.
        TestHost.deviceFacts(org.robolectric.RuntimeEnvironment.getApplication())
        SharedInit.run
    }

    @Test
    fun doNotSellAndCoppaAreSavedSentAndAnnouncedOncePerChange() {
        init()
        val events = java.util.Collections.synchronizedList(mutableListOf<PrivacyChangeEvent>())
        ServiceLocator.privacySettings.value.listeners.add { events += it }
        PrivonorWave.setDoNotSell(true)
        TestHost.await { events.size >= 1 }
        PrivonorWave.setCOPPA(true)
        TestHost.await { events.size >= 2 }
        // Repeating the same values must announce nothing: the expected event list below holds
        // just the two changes, the first with coppa still null and the second with both true.
        PrivonorWave.setDoNotSell(true)
        PrivonorWave.setCOPPA(true)
        val consent = nextRequestAd("rewarded-privacy").consent!!
        assertEquals(true to true, consent.doNotSell to consent.coppa)
        assertEquals(true, prefs.getBoolean("io.privonor.wave.DO_NOT_SELL_PREFERENCE", false))
        assertEquals(true, prefs.getBoolean("io.privonor.wave.COPPA_PREFERENCE", false))
        assertEquals(listOf(PrivacyChangeEvent(true, null), PrivacyChangeEvent(true, true)), events.toList())
        // The mediation side heard it too: Meta's adapter turned on its mixed-audience setting.
        assertEquals(true, com.facebook.ads.AdSettings.isMixedAudience())
    }

    @Test
    fun userIdUaParametersAndWrapperReachTheRequest() {
        init()
        PrivonorWave.setUserId("user-42")
        // An empty id after user-42 leaves user-42 saved and sent, as the asserts below expect.
        PrivonorWave.setUserId("")
        PrivonorWave.setUAParameters(UserAcquisitionParameters("organic", "net-1", "sub-9", Date(1_700_000_000_000)))
        PrivonorWave.updateWrapper("unity", "3.1")
        // The three setters save under different keys; waiting for all of them lets the RequestAd
        // carry every value.
        TestHost.await {
            prefs.getString("io.privonor.wave.WRAPPER_VERSION", null) == "3.1" &&
                prefs.getString("io.privonor.wave.UA_PARAMETERS_SUBID", null) != null &&
                prefs.getString("io.privonor.wave.EXTERNAL_USER_ID", null) != null
        }
        val request = nextRequestAd("rewarded-user")
        assertEquals("user-42", prefs.getString("io.privonor.wave.EXTERNAL_USER_ID", null))
        assertEquals("user-42", request.bid_request.user?.ext?.externalUserId)
        assertEquals(listOf("organic", "net-1", "sub-9"), listOf(request.ua?.channel, request.ua?.network, request.ua?.subId))
        assertEquals("unity" to "3.1", request.wrapper?.type to request.wrapper?.version)
    }

    @Test
    fun setUserProfileSavesGenderAndBirthYearButNotUnknown() {
        init()
        PrivonorWave.setUserProfile(PrivonorUserProfile(PrivonorGender.FEMALE, 1990))
        TestHost.await { prefs.contains("io.privonor.wave.USER_YOB") }
        // UNKNOWN with -1 must not erase the saved profile: the asserts still expect F and 1990 in
        // both the preferences and the request.
        PrivonorWave.setUserProfile(PrivonorUserProfile(PrivonorGender.UNKNOWN, -1))
        val user = nextRequestAd("rewarded-profile").bid_request.user!!
        assertEquals("F" to 1990, prefs.getString("io.privonor.wave.USER_GENDER", null) to prefs.getInt("io.privonor.wave.USER_YOB", 0))
        assertEquals("F" to 1990, user.gender to user.yob)
    }

    private companion object {
        const val REQUEST_AD = "/ssp.service.v1.SSPService/RequestAd"
    }
}
