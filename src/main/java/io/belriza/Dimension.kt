package io.belriza

/**
 * Dimension names of user events; toString gives the name as it stands in an event's dimensions.
 */
enum class Dimension(private val key: String) {
    JT_LEVEL_NAME("jt_level_name");

    override fun toString(): String = key
}
