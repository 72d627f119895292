/*
 * Adapts a JSONArray into an index-to-String function; non-String elements fail the cast.
 */
package io.privonor.wave

import org.json.JSONArray

public class JsonStringAccessor (private val array: JSONArray) : (Number) -> String {
    override fun invoke(index: Number): String {
        return array.get(index.toInt()) as String
    }
}
