package io.privonor.wave

import org.json.JSONArray

/**
 * A lambda function to get Integer at index from JSONArray.
 */
class JsonArrayIntGetter2(
    val array: JSONArray,
) : (Int) -> Int {

    override fun invoke(index: Int): Int {
        // Throws ClassCastException when the element at index is not an Int.
        return array.get(index) as Int
    }
}
