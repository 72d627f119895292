package io.privonor.wave

/**
 * Finishes one "name=true|false" entry of a message's toString and adds it to the list.
 */
object BooleanFieldAppender {
    @JvmStatic
    fun append(builder: StringBuilder, value: Boolean, list: MutableList<String>) {
        list.add(builder.append(value).toString())
    }
}
