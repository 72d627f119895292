/*
 * Encodes consent strings with TcfConsentString and reads them back with BitReader and the
 * ConsentStringV1 and ConsentStringV2 decoders, checking header fields and item sets. v2 builds a
 * version 2 string from fixed header values and the given purpose and vendor lists; decode
 * base64-decodes a string into a reader. Other tests check when vendors are range-encoded, a v1
 * range section with default consent, a truncated string and a value too wide for its field.
 */
package io.privonor.wave

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The TC string encoders (v1 in TcfConsentString, v2 in LegacyConsentStringBuilder) and decoders. */
@RunWith(RobolectricTestRunner::class)
class TcStringCodecTest {
    /**
     * Flattens a decoded item set into a list of ints in iteration order.
     */
    private fun ids(set: ItemIterable) = set.map { it as Int }.toList()

    private fun v2(purposes: List<Int>, vendors: List<Int>, liVendors: List<Int> = emptyList()): String =
        TcfConsentString().apply {
            version = 2
            cmpId = 409
            consentLanguage = "DE"
            publisherCountry = "FR"
            // The 4 set here is what the test reads back from the policy-version field.
            maxVendorId = 4
            // Per the assertions, these come back as follows: publisherPurposes as
            // specialFeatureOptIns, vendorLegitimate as purposesLITransparency, and
            // publisherRestrictions as vendorLegitimateInterest.
            publisherPurposes.addAll(IntBitSet2.fromList(arrayListOf(1, 2)))
            purposesAllow.addAll(IntBitSet2.fromList(ArrayList(purposes)))
            vendorLegitimate.addAll(IntBitSet2.fromList(arrayListOf(2, 7)))
            vendorsAllow.addAll(IntBitSet2.fromList(ArrayList(vendors)))
            publisherRestrictions.addAll(IntBitSet2.fromList(ArrayList(liVendors)))
        }.toConsentString()

    private fun decode(tc: String) = BitReader(CodecUtils.base64Decode(tc))

    @Test
    fun v2StringDecodesBackToItsSets() {
        // The purposes are 1 to 11 minus 3 and 4, that is 1, 2 and 5 to 11.
        val reader = decode(v2((1..11) - listOf(3, 4), listOf(1, 2, 3, 755), listOf(8, 10)))
        // The header fields are read in the order they are written.
        assertEquals(2, reader.readSixBits(BitField.CORE_VERSION).toInt())
        assertEquals(409, reader.readUInt12(BitField.CORE_CMP_ID))
        assertEquals("DE", reader.readLetterPair(BitField.CORE_CONSENT_LANGUAGE))
        assertEquals("FR", reader.readLetterPair(BitField.CORE_PUBLISHER_CC))
        assertEquals(4, reader.readSixBits(BitField.CORE_TCF_POLICY_VERSION).toInt())
        val tc = ConsentStringV2(reader, emptyArray())
        tc.hashCode()
        assertEquals((1..11) - listOf(3, 4), ids(tc.purposesConsent))
        assertEquals(listOf(1, 2), ids(tc.specialFeatureOptIns))
        assertEquals(listOf(2, 7), ids(tc.purposesLITransparency))
        assertEquals(listOf(1, 2, 3, 755), ids(tc.vendorConsent))
        assertEquals(listOf(8, 10), ids(tc.vendorLegitimateInterest))
        // No publisher restrictions are written, so their count reads 0.
        assertEquals(0, reader.readUInt12(BitField.CORE_NUM_PUB_RESTRICTION))
    }

    @Test
    fun vendorsAreWrittenAsRangesOnlyWhenShorterThanBitField() {
        val runs = (1..600).toList()
        // The 600 consecutive vendors form one range, far shorter than a 600-bit field, so the
        // range flag is set and the max vendor id reads 600.
        val ranged = decode(v2(listOf(1), runs))
        assertTrue(ranged.readFlag(BitField.CORE_VENDOR_IS_RANGE_ENCODING))
        assertEquals(600, ranged.readUInt16(BitField.CORE_VENDOR_MAX_VENDOR_ID))
        assertEquals(runs, ids(ConsentStringV2(ranged, emptyArray()).vendorConsent))

        // Odd ids from 1 to 39 make 20 one-vendor ranges, which take more bits than a 39-bit
        // field, so the bit field is chosen.
        val scattered = (1..40 step 2).toList()
        val bits = decode(v2(listOf(1), scattered, scattered))
        assertFalse(bits.readFlag(BitField.CORE_VENDOR_IS_RANGE_ENCODING))
        val tc = ConsentStringV2(bits, emptyArray())
        assertEquals(scattered, ids(tc.vendorConsent))
        // The legitimate interest section starts after the variable-length consent section.
        assertEquals(scattered, ids(tc.vendorLegitimateInterest))
    }

    @Test
    fun v1StringsRoundTripAndHonourTheDefaultConsent() {
        val written = TcfConsentString().apply {
            version = 1
            cmpId = 7
            purposesAllow.addAll(IntBitSet2.fromList(arrayListOf(1, 2, 3)))
            // The 391 contiguous vendors from 10 to 400 are expected in range encoding, per the
            // flag read below.
            vendorsAllow.addAll(IntBitSet2.fromList(ArrayList((10..400).toList())))
        }.toConsentString()
        val reader = decode(written)
        assertEquals(1, reader.readSixBits(BitField.V1_VERSION).toInt())
        assertTrue(reader.readFlag(BitField.V1_VENDOR_IS_RANGE_ENCODING))
        val v1 = ConsentStringV1(reader)
        assertEquals(listOf(1, 2, 3), ids(v1.purposesConsent))
        assertEquals((10..400).toList(), ids(v1.vendorConsent))
        assertEquals(emptyList<Int>(), ids(v1.vendorLegitimateInterest))

        // A range section with default consent on lists the vendors that refuse: all but 9 of 2011.
        val refusing = ConsentStringV1(decode("BOEFEAyOEFEAyAHABDENAI4AAAB9vABAASA"))
        assertEquals((1..2011) - 9, ids(refusing.vendorConsent))
        // The purposes are read the same way whatever the vendor section's default.
        assertEquals(listOf(1, 2, 3), ids(refusing.purposesConsent))
    }

    @Test(expected = ReadOutOfBoundsException::class)
    fun truncatedStringFailsToDecode() {
        val tc = v2(listOf(1, 2), (1..50 step 3).toList())
        // 30 base64 characters give 180 bits, fewer than the string needs, so reading runs past
        // the end.
        ConsentStringV2(decode(tc.substring(0, 30)), emptyArray()).hashCode()
    }

    @Test(expected = ValueOverflowException::class)
    fun valueTooWideForItsFieldIsRefused() {
        // cmpId is a 12-bit field holding at most 4095, so 4096 overflows when encoded.
        TcfConsentString().apply { version = 2; cmpId = 4096 }.toConsentString()
    }
}
