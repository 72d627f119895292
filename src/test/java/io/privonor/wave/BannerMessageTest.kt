/*
 * Round-trips the Banner message through its Wire adapter and through a Parcel. It also checks
 * that a null height stays null after encoding, while an explicit width of 0 is decoded as 0.
 */
package io.privonor.wave

import android.os.Parcel
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The banner size that a banner ad request carries, on the wire and through a Parcel. */
@RunWith(RobolectricTestRunner::class)
class BannerMessageTest {
    @Test
    fun sizeSurvivesWireAndParcel() {
        val banner = Banner(320, 50, ByteString.EMPTY)
        val decoded = Banner.ADAPTER.decode(Banner.ADAPTER.encode(banner))
        assertEquals(320, decoded.width)
        assertEquals(50, decoded.height)

        val parcel = Parcel.obtain()
        banner.writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0)
        assertEquals(banner, Banner.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun absentHeightStaysAbsentWhileZeroIsWritten() {
        val decoded = Banner.ADAPTER.decode(Banner.ADAPTER.encode(Banner(0, null, ByteString.EMPTY)))
        assertEquals(0, decoded.width)
        assertNull(decoded.height)
    }
}
