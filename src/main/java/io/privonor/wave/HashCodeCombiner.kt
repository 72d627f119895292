package io.privonor.wave

/**
 * One step of a message's cached hash: adds the string's hash to the running result and scales it.
 */
object HashCodeCombiner {
    @JvmStatic
    fun combine(value: String, result: Int, factor: Int): Int = (result + value.hashCode()) * factor
}
