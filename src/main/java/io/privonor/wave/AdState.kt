package io.privonor.wave

/**
 * A placement's state in AdHandler.placementStates.
 */
interface AdState {
    object Idle : AdState

    companion object {
        /**
         * A shown (or expired) ad leaves its placement Idle: loadAd, and the expired ad's
         * auto-reload, start a fresh request from it.
         */
        @JvmField
        val SHOWING: AdState = Idle
    }
}
