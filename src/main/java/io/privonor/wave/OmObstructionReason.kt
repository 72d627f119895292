package io.privonor.wave

/**
 * Why an ad's view is obstructed when its state is reported; NONE when nothing covers it.
 */
enum class OmObstructionReason {
    NONE,
}
