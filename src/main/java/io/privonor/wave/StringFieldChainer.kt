package io.privonor.wave

/**
 * Finishes one string entry of a message's toString and starts the next one, returning a builder
 * that holds the next field's "name=".
 */
object StringFieldChainer {
    @JvmStatic
    fun addAndStartNext(value: String, builder: StringBuilder, list: MutableList<String>, next: String): StringBuilder {
        StringFieldAppender.append(value, builder, list)
        return StringBuilder(next)
    }
}
