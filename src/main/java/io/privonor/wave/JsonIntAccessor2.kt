/*
 * Returns the array element at an index cast to Int, and throws otherwise.
 */
package io.privonor.wave

import org.json.JSONArray

class JsonIntAccessor2(private val values: JSONArray) : (Int) -> Int {
    override fun invoke(index: Int): Int {
        return values.get(index) as Int
    }
}
