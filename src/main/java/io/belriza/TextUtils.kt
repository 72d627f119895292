/*
 * Returns true for null or a zero-length string, false for spaces.
 */
package io.belriza

object TextUtils {
    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text == null || text.isEmpty()
}
