/*
 * Exposes a JSONArray as an index-to-Int function.
 */
package io.privonor.wave

import org.json.JSONArray

class JsonArrayIntGetter(private val array: JSONArray) : Function1<Int, Int> {
    override fun invoke(index: Int): Int {
        // Throws when the element at that index is not an Int.
        return array.get(index) as Int
    }
}
