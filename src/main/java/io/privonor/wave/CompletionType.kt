package io.privonor.wave

/**
 * What the video does when it reaches its end: move on (skip), play again (loop) or stay on the
 * last frame (freeze).
 */
enum class CompletionType {
    SKIP,
    LOOP,
    FREEZE,
}
