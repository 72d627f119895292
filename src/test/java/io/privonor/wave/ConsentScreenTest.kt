/*
 * Exercises the TCF consent flow of PrivonorWave.openConsentScreen against a StubServer.
 * initialized waits until the TCF model in the app's default preferences holds the raw config,
 * then gives a fresh host activity. Each test builds the activity the host was asked to start as
 * PrivonorTCFActivity and drives its views. The checks read the IAB TCF keys in those preferences
 * and decode the TC string to compare purpose and vendor consents. Further classes cover an ad
 * shown before consent and a device language the config lacks.
 */
package io.privonor.wave

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity
import io.privonor.wave.sdk.PrivonorAdListener
import io.privonor.wave.sdk.PrivonorCMPListener
import io.privonor.wave.sdk.PrivonorWave
import io.privonor.wave.stubserver.StubServer
import io.privonor.wave.ui.tcf.PrivonorTCFActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Initializes (the SDK's consent screen on unless [cmpDisabled]) until the TCF config is stored; gives the app's activity. */
private fun initialized(cmpDisabled: Boolean = false): Activity {
    val app = RuntimeEnvironment.getApplication()
    TestHost.deviceFacts(app)
    PrivonorWave.initialize(app, "standinhash", cmpDisabled)
    val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    // A model can be stored without its config, so the wait is for rawConfig inside the stored
    // model and not just for the key.
    TestHost.await("the TCF config is stored") { prefs.getString("io.privonor_TCF_MODEL", null)?.contains("rawConfig") == true }
    return Robolectric.buildActivity(Activity::class.java).setup().get()
}

/** PrivonorWave.openConsentScreen against the stand-in server: layer 1, layer 2, the TC string. */
@RunWith(RobolectricTestRunner::class)
class ConsentScreenTest {
    private val server = StubServer().start().pointSdkHere()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    private val events = mutableListOf<String>()
    private val listener = object : PrivonorCMPListener {
        override fun onPresented() { events += "presented" }
        override fun onFinished() { events += "finished" }
    }

    @After
    fun stop() = server.shutdown()

    private fun await(what: String, done: () -> Boolean) = TestHost.await(what, done = done)

    private fun decoded(): ConsentStringV2 {
        val tc = prefs.getString("IABTCF_TCString", null)!!
        // Only the part before the first dot is decoded, which in a TCF v2 string is the core
        // segment holding the consent bits.
        return ConsentStringV2(BitReader(CodecUtils.base64Decode(tc.split(".")[0])), emptyArray())
    }

    /**
     * The decoded sets yield untyped items; they are cast to Int and kept in iteration order.
     */
    private fun ids(set: ItemIterable) = set.map { it as Int }.toList()

    private fun openScreen(cmpDisabled: Boolean = false, force: Boolean = false): Activity {
        val host = initialized(cmpDisabled)
        PrivonorWave.openConsentScreen(host, listener, force)
        await("the flow answered") { events.isNotEmpty() }
        return host
    }

    /**
     * The host's next started intent must carry cmp.layer equal to the expected layer; the
     * activity built from that intent then opens on that layer.
     */
    private fun start(host: Activity, layer: Int) = shadowOf(host).nextStartedActivity.let {
        assertEquals(layer, it.getIntExtra("cmp.layer", 0))
        Robolectric.buildActivity(PrivonorTCFActivity::class.java, it).setup()
    }

    /**
     * Lists a view and all its descendants depth first, with the view itself first.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun acceptAllThenTwoPurposesOffThroughLayerTwo() {
        val host = openScreen()
        assertEquals(listOf("presented"), events)
        assertFalse(PrivonorWave.hasUserConsent())
        val layer1 = start(host, 1)
        await("the model is loaded") { layer1.get().viewModel.value.consentState.get() != null }
        val description = layer1.get().findViewById<TextView>(R.id.main_screen_description)!!
        // Idles the main looper on each poll, so posted UI work runs before the text is read.
        await("the description is shown") { shadowOf(Looper.getMainLooper()).idle(); description.text.isNotEmpty() }
        val text = description.text as Spanned
        assertEquals("We and our partners use data for ads, as our privacy policy says.", text.toString())
        val links = text.getSpans(0, text.length, LinkClickableSpan::class.java)
        // Exactly two clickable spans are expected, on "partners" and "privacy policy", in text
        // order.
        assertEquals(listOf("partners", "privacy policy"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        layer1.get().findViewById<Button>(R.id.accept_button)!!.performClick()
        await("a TC string is written") { prefs.getString("IABTCF_PurposeConsents", null) != null }
        assertEquals(listOf(1, 2, 3), ids(decoded().purposesConsent))
        assertEquals(listOf(10), ids(decoded().vendorConsent))
        assertEquals(409, prefs.getInt("IABTCF_CmpSdkID", 0))
        layer1.destroy()
        // finished is expected once the layer 1 activity has been destroyed after the accept
        // click.
        assertEquals(listOf("presented", "finished"), events)
        assertTrue(PrivonorWave.hasUserConsent())

        events.clear()
        // force set to true opens the screen again although consent is already given, and this
        // time the host is asked for layer 2.
        PrivonorWave.openConsentScreen(host, listener, true)
        await("layer 2 presented") { events == listOf("presented") }
        val layer2 = start(host, 2)
        val dialog = ShadowDialog.getLatestDialog()
        await("the purposes are listed") {
            shadowOf(Looper.getMainLooper()).idle()
            // More than three switches in the dialog means the purpose rows have been laid out.
            allViews(dialog.window!!.decorView).count { it.id == R.id.item_switch } > 3
        }
        val rows = allViews(dialog.findViewById<View>(R.id.ad_pref_list)!!).filter { it.id == R.id.item_title }
        for (name in listOf("Use limited data to select advertising", "Create profiles for personalised advertising")) {
            // Each row is found by its title text; its switch sits under the title's grandparent.
            val row = rows.first { (it as TextView).text == name }.parent as View
            val switch = allViews(row.parent as View).first { it.id == R.id.item_switch } as SwitchCompat
            assertTrue(switch.isChecked)
            switch.isChecked = false
        }
        val before = prefs.getString("IABTCF_TCString", null)
        dialog.findViewById<Button>(R.id.confirm_choices)!!.performClick()
        // Compares against the string from before the click, since layer 1 already wrote a TC
        // string.
        await("a new TC string is written") { prefs.getString("IABTCF_TCString", null) != before }
        // With the two purposes switched off, only purpose 1 of the earlier 1, 2 and 3 keeps
        // consent.
        assertEquals(listOf(1), ids(decoded().purposesConsent))
        layer2.destroy()
        assertEquals(listOf("presented", "finished"), events)
    }
}

/** An ad shown before the user has decided on consent: the consent screen opens first, the ad screen once the user is done. */
@RunWith(RobolectricTestRunner::class)
class AdBeforeConsentTest {
    private val server = StubServer().start().pointSdkHere()

    @After
    fun stop() = server.shutdown()

    @Test
    fun anAdShownBeforeTheUserDecidesOpensTheConsentScreenFirstAndShowsOnceItIsDone() {
        val host = initialized()
        var loaded = false
        PrivonorWave.loadRewardedAd("rewarded-1", object : PrivonorAdListener {
            override fun onAdLoad(placementId: String) { loaded = true }
            override fun onError(exception: Exception) {}
        })
        TestHost.await("the ad loaded") { loaded }
        PrivonorWave.showRewardedAd(host, "rewarded-1", null)
        // The show call starts the consent activity in place of the ad activity, and nothing else
        // is started yet.
        val consent = TestHost.started(host)
        assertEquals(PrivonorTCFActivity::class.java.name, consent.component?.className)
        assertNull(shadowOf(host).nextStartedActivity)
        val layer1 = Robolectric.buildActivity(PrivonorTCFActivity::class.java, consent).setup()
        TestHost.await("the model is loaded") { layer1.get().viewModel.value.consentState.get() != null }
        layer1.get().findViewById<Button>(R.id.accept_button)!!.performClick()
        // Taking layer 1 through pause, stop and destroy ends the consent flow, after which the
        // host is asked to start the ad activity.
        layer1.pause().stop().destroy()
        assertEquals(WaveAdViewActivity::class.java.name, TestHost.started(host).component?.className)
    }
}

/** The device switches to a language the stored consent config is not in: the screen keeps the config's language. */
@RunWith(RobolectricTestRunner::class)
class ConsentLanguageTest {
    private val server = StubServer().start().pointSdkHere()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theScreenShowsTheConfigLanguageOnADeviceThatNoLongerHasIt() {
        val host = initialized()
        // The device language becomes fr only after initialize has already stored the config.
        RuntimeEnvironment.setQualifiers("fr")
        PrivonorWave.openConsentScreen(host, null, false)
        val layer1 = Robolectric.buildActivity(PrivonorTCFActivity::class.java, TestHost.started(host)).setup()
        TestHost.await("the model is loaded") { layer1.get().viewModel.value.consentState.get() != null }
        // The localized context stays on en, the config's language, and does not follow the device
        // to fr.
        assertEquals("en", layer1.get().viewModel.value.localizedContext.get()!!.resources.configuration.locales[0].language)
    }
}
