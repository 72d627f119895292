package io.privonor.wave

/**
 * What the skip control of a video or end card does once its timeout has passed: fast-forward the
 * video, skip it, or close the ad.
 */
enum class SkipButtonType {
    FAST_FORWARD,
    SKIP,
    CLOSE,
}
