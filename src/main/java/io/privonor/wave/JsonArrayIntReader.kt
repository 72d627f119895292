package io.privonor.wave

import org.json.JSONArray

/**
 * Reads an integer value from the given [JSONArray] at the specified index.
 *
 * Example:
 * ```
 * val value = JsonArrayIntReader(jsonArray)(1)
 * println(value) // prints integer at index 1
 * ```
 *
 * @property array The JSON array from which values are read.
 */
class JsonArrayIntReader(val array: JSONArray) : (Int) -> Int {

    override operator fun invoke(index: Int): Int {
        // Throws JSONException for an index out of range and ClassCastException for a non-Int
        // element, such as a Long or Double.
        return array[index] as Int
    }
}
