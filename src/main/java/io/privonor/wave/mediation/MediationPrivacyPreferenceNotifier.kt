package io.privonor.wave.mediation

import io.privonor.wave.PrivacyChangeEvent
import io.privonor.wave.PrivacySettings
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreference
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreferenceListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands the user's privacy settings to the initialized adapters, now and on every change.
 */
class MediationPrivacyPreferenceNotifier(private val privacySettings: PrivacySettings) {
    private val listeners = CopyOnWriteArrayList<AdapterPrivacyPreferenceListener>()

    val preference: AdapterPrivacyPreference
        get() = AdapterPrivacyPreference(privacySettings.coppa, privacySettings.doNotSell)

    init {
        // The setters store the new value before they call the privacy listeners.
        privacySettings.listeners.add { _: PrivacyChangeEvent ->
            val current = preference
            for (listener in listeners) {
                listener.onPrivacyPreferenceChange(current)
            }
        }
    }

    fun addListener(listener: AdapterPrivacyPreferenceListener) {
        listeners.add(listener)
    }
}
