/*
 * Decides whether the user's TCF consent is settled, using an in-memory flag, a cached TCF model
 * and stored preferences. Constructing a manager registers a TcfConfigSuccessHandler on its
 * lifecycle store. The companion holds a static, settable CMP listener slot.
 */
package io.privonor.wave

import io.privonor.wave.sdk.PrivonorCMPListener

import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

class ConsentManager(
    @JvmField val prefs: ConsentPreferencesStore,
    @JvmField val httpCall: NetworkRequester,
    @JvmField val sentryReport: SentryReporter2,
    val waveLifecycle: PreferenceStore,
    @JvmField val manifest: ManifestDependencies,
) {
    /**
     * Once this flag is set, consent counts as resolved without reading preferences. It starts
     * false for each instance.
     */
    @JvmField val consentChecked = AtomicBoolean(false)

    fun isConsentResolved(): Boolean {
        val tcfModel = loadTcfModel()
        // Consent is resolved when the flag is set or the cached model says TCF does not apply. A
        // null model or a null tcfApplies falls through to the stored check.
        return if (consentChecked.get() || tcfModel?.tcf?.tcfApplies == false) {
            true
        } else {
            // In that case consent is resolved only when a TC string is stored and the update flag
            // is false. A missing update flag defaults to true, so it reports unresolved.
            val missingConsent = prefs.getTcString().isNullOrEmpty()
            !(missingConsent ||
                prefs.preferences.getBoolean("io.privonor_NEED_TO_SHOW_UPDATED_CONSENT_SCREEN", true))
        }
    }

    /**
     * This runs at construction, so every instance adds its own listener.
     */
    init {
        observeLifecycle()
    }

    fun observeLifecycle() {
        waveLifecycle.addListener(TcfConfigSuccessHandler(this))
    }

    // Encodes for each id in 1..count whether it is in the list, as a string of '1' and '0'.
    fun toConsentBitString(ids: List<Int>, count: Int): String =
        (1..count).joinToString("") { if (ids.contains(it)) "1" else "0" }

    // Reads the cached TCF model; returns null if it is missing or cannot be parsed.
    fun loadTcfModel(): TcfModel? = try {
        prefs.preferences.getString("io.privonor_TCF_MODEL", null)?.let { tcfModelString ->
            TcfModel.Companion.fromJSONObject(JSONObject(tcfModelString)) as TcfModel?
        }
    } catch (e: Exception) {
        WaveLogger.logDebug("tryOptional WARNING", 4)
        // Failures go to the error reporter only once the service locator is initialized.
        // Otherwise a reminder to initialize is logged.
        if (ServiceLocator.isInitialized()) {
            ServiceLocator.sentryReport.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
        } else {
            WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
        }
        null
    }

    companion object {
        @JvmField
        var cmpListener: PrivonorCMPListener? = null
    }
}
