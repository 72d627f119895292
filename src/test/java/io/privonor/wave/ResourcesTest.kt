/*
 * Reads the library's compiled resources under Robolectric through the generated R ids: a dialog's
 * view binding, a format string, a color, a qualifier-dependent boolean and the banner layout's
 * styleable attributes. Each test pins down a value that the SDK's code reads at runtime.
 */
package io.privonor.wave

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The resource package that aapt builds, read through the given R's ids. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun learnMoreDialogBindsTheIllustrationsViewOfItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The text has leading spaces and a trailing newline, and the title check expects them
        // trimmed.
        val dialog = LearnMoreDialog("  Ads are shown to you.\n")
        dialog.show(activity.supportFragmentManager, "learnMore")

        val title = dialog.binding.titleView
        // The binding's titleView must be the very view with the id consent_illustrations inside
        // its root layout.
        assertSame(title, dialog.binding.rootLayout.findViewById<TextView>(R.id.consent_illustrations))
        assertEquals("Ads are shown to you.", title.text.toString())
    }

    @Test
    fun givenIdsReadTheirResources() {
        // the item row fills in the vendor count with String.format
        assertEquals("3 partners use this purpose",
            String.format(context.getString(R.string.consent_number_of_vendors_per_purpose), 3))
        assertEquals(0xFF0D47A1.toInt(), context.getColor(R.color.privonorTcfChangeChoicesTextColor))
        // The default qualifiers are not sw600dp, so this is false here; wideScreensCountAsTablets
        // checks the opposite.
        assertFalse(context.resources.getBoolean(R.bool.privonor_isTablet))
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun wideScreensCountAsTablets() {
        assertTrue(context.resources.getBoolean(R.bool.privonor_isTablet))
    }

    @Test
    fun bannerSizeNamesMapToTheIntsTheLayoutReads() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.bannerSize, "mrec")
            .addAttribute(R.attr.placementId, "p1").build()
        val array = context.obtainStyledAttributes(attrs, R.styleable.PrivonorBannerLayout)
        // "mrec" must map to 2. The fallback passed is 1, so a missing attribute would read as 1
        // and fail.
        assertEquals(2, array.getInt(R.styleable.PrivonorBannerLayout_bannerSize, 1))
        assertEquals("p1", array.getString(R.styleable.PrivonorBannerLayout_placementId))
        // TypedArrays are pooled and must be recycled after reading.
        array.recycle()
    }
}
