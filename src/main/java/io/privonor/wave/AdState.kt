package io.privonor.wave

/**
 * A placement's state in AdHandler.placementStates.
 */
interface AdState {
    object Idle : AdState

    object SHOWING : AdState
}
