package io.privonor.wave

/**
 * How an ad is rendered. The order matters: ViewTypeJsonAdapter reads ordinal 0 as a VAST AdItem
 * and 1 as an MraidAd.
 */
enum class RenderType {
    VAST,
    MRAID,
    DEFAULT,
}
