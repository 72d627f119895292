package io.privonor.wave

/**
 * The control of the ad screen that a scheduled button event shows: the skip or the close button.
 */
enum class ButtonType {
    SKIP,
    CLOSE,
}
