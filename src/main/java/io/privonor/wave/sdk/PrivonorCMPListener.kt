package io.privonor.wave.sdk

/**
 * Told by PrivonorWave.openConsentScreen when the consent screen opens and when the consent flow
 * is over, whether or not a screen was shown.
 */
interface PrivonorCMPListener {
    fun onPresented()

    fun onFinished()
}
