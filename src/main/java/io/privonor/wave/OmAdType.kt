package io.privonor.wave

/**
 * The kind of creative an Open Measurement session measures: HTML display (MRAID and banners),
 * native display, or native video (VAST).
 */
enum class OmAdType {
    HtmlDisplay,
    NativeDisplay,
    NativeVideo,
}
