package io.privonor.wave.mediation.adapter;

/**
 * Listens for changes of the {@link AdapterPrivacyPreference}.
 */
public interface AdapterPrivacyPreferenceListener {

    /**
     * Called when the privacy preference changes.
     */
    void onPrivacyPreferenceChange(AdapterPrivacyPreference preference);
}
