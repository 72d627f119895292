package io.privonor.wave

/**
 * The control of the ad screen that a scheduled button event shows: the close or the skip button.
 */
enum class ButtonType {
    CLOSE,
    SKIP,
}
