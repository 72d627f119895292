/*
 * Exercises AdapterStateHolder without a running SDK. A registry built by hand is passed in as
 * though a network's initialization succeeded, or a failure is reported instead. The tests then
 * read back the state, adapter, bid info and credentials for each network and ad type. bidInfo
 * turns the listener call into a return value.
 */
package io.privonor.wave.mediation

import android.app.Activity
import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.adapter.AdapterBidInfoFailureException
import io.privonor.wave.mediation.adapter.AdapterBidInfoListener
import io.privonor.wave.mediation.adapter.AdapterState
import io.privonor.wave.mediation.adapter.AdapterStateHolder
import io.privonor.wave.mediation.adapter.BidInfo
import io.privonor.wave.mediation.adapter.InterstitialAdapter
import io.privonor.wave.mediation.adapter.init.AdapterInitializationException
import io.privonor.wave.mediation.adapter.init.AdapterRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the state holder tracks each network per ad type through initialization. */
@RunWith(RobolectricTestRunner::class)
class AdapterStateHolderTest {
    /**
     * Has no ads and does nothing; the tests only check that the holder hands back this exact
     * instance.
     */
    private val interstitial = object : InterstitialAdapter() {
        override fun isAdAvailable(id: String) = false
        override fun loadAd(id: String, config: MediationAdLoadConfiguration.Interstitial, activity: Activity?, listener: MediationAdLoadListener.Preloading) {}
        override fun showAd(id: String, activity: Activity, listener: MediationAdStateListener.Interstitial) {}
        override fun release(id: String) {}
    }

    /**
     * Returns what the listener received: a BidInfo, the failure exception, or null if neither was
     * called; it reads the result right after the call, so it only sees answers given
     * synchronously.
     */
    private fun bidInfo(holder: AdapterStateHolder, manifest: AdapterManifest, type: AdType): Any? {
        var result: Any? = null
        holder.getAdapterBidInfo(manifest, type, object : AdapterBidInfoListener {
            override fun onAvailable(bidInfo: BidInfo) { result = bidInfo }
            override fun onFailure(exception: AdapterBidInfoFailureException) { result = exception }
        })
        return result
    }

    @Test
    fun initializedNetworkIsAvailableForTheTypesItRegistered() {
        val holder = AdapterStateHolder()
        // Only networks passed here get tracked states; MINTEGRAL is never passed in the second
        // test and reads NotEnabled there.
        holder.registerEnabledAdapters(listOf(AdapterManifest.PANGLE, AdapterManifest.META))
        // The third argument answers bid info requests at once with the token "token", which the
        // bid info assert below expects.
        val registry = AdapterRegistry(AdapterManifest.PANGLE, {}, { _, listener -> listener.onAvailable(BidInfo("token")) })
            .register(AdType.INTERSTITIAL, interstitial)
            // A wrong type is refused, so the banner slot stays without an adapter.
            .register(AdType.BANNER, interstitial)
        // The app id given here comes back as the first element of the credentials pair, with null
        // as the second.
        holder.adapterInitialized("app-1", null, registry)

        assertSame(interstitial, holder.getAdapter(AdapterManifest.PANGLE, AdType.INTERSTITIAL))
        assertSame(AdapterState.AdTypeAdapterNotAvailable, holder.getAdapterState(AdapterManifest.PANGLE, AdType.BANNER))
        // Only the pair registered with a matching type is listed, so the refused banner slot is
        // absent.
        assertEquals(listOf(AdapterManifest.PANGLE to AdType.INTERSTITIAL), holder.getAvailableAdapters())
        assertEquals(BidInfo("token"), bidInfo(holder, AdapterManifest.PANGLE, AdType.INTERSTITIAL))
        assertEquals("app-1" to null, holder.getAdapterCredentials(AdapterManifest.PANGLE, AdType.INTERSTITIAL))
    }

    @Test
    fun failedOrUnknownNetworkGivesNoAdapterAndNoBidInfo() {
        val holder = AdapterStateHolder()
        holder.registerEnabledAdapters(listOf(AdapterManifest.META))
        holder.adapterInitializationFailed(AdapterManifest.META, AdapterInitializationException("no fill", null, null))

        assertTrue(holder.getAdapterState(AdapterManifest.META, AdType.VIDEO_REWARDED) is AdapterState.InitializationError)
        assertEquals(null, holder.getAdapter(AdapterManifest.META, AdType.VIDEO_REWARDED))
        // The failure is the shared AdapterNotAvailable object, compared by identity; asking for
        // BANNER on a failed network gets it too.
        assertSame(AdapterBidInfoFailureException.AdapterNotAvailable, bidInfo(holder, AdapterManifest.META, AdType.BANNER))
        // A network never passed to registerEnabledAdapters reads NotEnabled rather than an
        // initialization error.
        assertSame(AdapterState.NotEnabled, holder.getAdapterState(AdapterManifest.MINTEGRAL, AdType.BANNER))
    }
}
