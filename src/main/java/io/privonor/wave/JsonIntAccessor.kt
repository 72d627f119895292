/*
 * Adapts a JSONArray into an index-to-Int function; non-Int elements fail the cast.
 */
package io.privonor.wave

import org.json.JSONArray

public class JsonIntAccessor (private val array: JSONArray) : (Number) -> Int {
    override fun invoke(index: Number): Int {
        return array.get(index.toInt()) as Int
    }
}
