package io.privonor.wave

/**
 * Formats one illustration of a purpose or feature as a line of the learn-more text.
 */
internal object DetailLineFormatter : (Any?) -> CharSequence {
    override fun invoke(line: Any?): CharSequence = line.toString()
}
