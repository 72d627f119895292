package io.privonor.wave

/**
 * Finishes one "name=number" entry of a message's toString and adds it to the list.
 */
object IntegerFieldAppender {
    @JvmStatic
    fun append(builder: StringBuilder, value: Int, list: MutableList<String>) {
        list.add(builder.append(value).toString())
    }
}
