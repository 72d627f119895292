/*
 * Declares the contract for adapters whose ads are loaded under a string id and released by id. It
 * also includes a helper that reports an invalid-adapter failure.
 */
package io.privonor.wave.mediation.adapter

import android.app.Activity

import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.MediationAdLoadConfiguration
import io.privonor.wave.mediation.MediationAdLoadListener
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Extended by the Java adapters, which pass the marker that Adapter's constructor takes.
 */
abstract class PreloadingAdAdapter(marker: DefaultConstructorMarker?) : Adapter(marker) {
    abstract fun loadAd(
        id: String,
        config: MediationAdLoadConfiguration,
        activity: Activity? = null,
        listener: MediationAdLoadListener.Preloading,
    )

    abstract fun release(id: String)

    /**
     * This accepts any listener type, including the Preloading one that loadAd receives, and
     * always reports InvalidAdapter.
     */
    fun invokeInvalidAdapterError(listener: MediationAdLoadListener) {
        listener.onAdLoadFailed(AdapterAdLoadFailureException.InvalidAdapter)
    }
}
