package io.privonor.wave

import com.squareup.wire.internal.sanitize

/**
 * Finishes one "name=value" entry of a message's toString: the value is sanitized, appended to the
 * builder that holds "name=", and the entry is added to the list.
 */
object StringFieldAppender {
    @JvmStatic
    fun append(value: String, builder: StringBuilder, list: MutableList<String>) {
        builder.append(sanitize(value))
        list.add(builder.toString())
    }
}
