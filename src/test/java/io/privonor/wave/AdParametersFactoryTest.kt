/*
 * Builds the tracking parameters for two made-up ads, an interstitial and a banner, through the
 * factory that ServiceLocator holds. It checks how each ad field maps: the ad type to a placement
 * type, the experiment group to an AdFormat3 constant, the experiment list to Any-packed
 * Experiment messages with their partition, and the extras to a map. The first test also checks
 * that the result encodes and decodes to an equal TrackingParameters.
 */
package io.privonor.wave

import com.squareup.wire.AnyMessage
import io.privonor.wave.ad.AdType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tracking parameters that the DSP's S2S view and click calls send for an ad. */
@RunWith(RobolectricTestRunner::class)
class AdParametersFactoryTest {
    /**
     * OmEvent is instantiated as an anonymous subclass. The positional arguments give ad id, type,
     * placement, bidder, auction, experiment, partition 3, experiment list, campaign, test-user
     * flags and extras, with the rest held fixed.
     */
    private fun ad(type: AdType, experiment: ExperimentData, experiments: List<ExperimentData>?, extras: LinkedHashMap<String, Any>?) =
        object : OmEvent(
            "ad-1", type, "placement-1", "bidder-1", Auction("auction-1", "bid-1", "imp-1"), experiment, 3, experiments,
            Campaign("cmp-1", "crt-1", "com.example", "en"), TestUser(true, false), extras, false, null, null, "payload", false,
        ) {}

    private fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Runs at the start of each test, before the factory is taken from ServiceLocator.
        TestHost.deviceFacts(app, "android-id")
        ServiceLocator.INSTANCE.setApplication(app)
    }

    @Test
    fun buildsEncodableParametersFromTheAdAndTheSdkState() {
        start()
        val factory = ServiceLocator.adParametersFactory.value
        val extras = linkedMapOf<String, Any>("k" to AdResponseExtraValue(null, "v", null, null, null))
        val params = factory.buildParameters(
            ad(AdType.INTERSTITIAL, ExperimentData("TREATMENT", "exp", null), listOf(ExperimentData("g", "n", null), ExperimentData(null, "m", "t")), extras),
        )

        assertEquals("auction-1", params.auction.id)
        assertEquals("bidder-1", params.auction.bidderName)
        assertEquals(PlacementType.VIDEO_INTERSTITIAL, params.placement!!.type)
        assertEquals("crt-1", params.campaign.creativeId)
        assertEquals(true, params.isTestUser)
        assertEquals(false, params.realisticTesting)
        // The group string TREATMENT names an AdFormat3 constant, so the single experiment is set;
        // the next test passes "other" and gets none.
        assertEquals(AdFormat3.TREATMENT, params.experiment!!.group)
        assertEquals(3, params.experiments!!.partition)
        // Each experiment travels packed in an Any; missing strings become empty ones.
        val unpacked = params.experiments!!.list.map { it.unpack(Experiment.ADAPTER) }
        assertEquals(listOf("n" to "", "m" to "t"), unpacked.map { it.name to it.type })
        assertEquals("", unpacked[1].group)
        assertEquals("v", params.extra!!.extra["k"]!!.sharedExtraV1String)
        assertEquals(params, TrackingParameters.ADAPTER.decode(TrackingParameters.ADAPTER.encode(params)))
    }

    @Test
    fun leavesExperimentExperimentsAndExtraOutWhenTheAdHasNone() {
        start()
        // A group that names no AdFormat3 constant gives no single experiment.
        val params = ServiceLocator.adParametersFactory.value.buildAdParameters(ad(AdType.BANNER, ExperimentData("other", "exp", null), null, null))

        assertEquals(PlacementType.BANNER, params.placement!!.type)
        assertNull(params.experiment)
        assertNull(params.experiments)
        assertNull(params.extra)
    }
}
