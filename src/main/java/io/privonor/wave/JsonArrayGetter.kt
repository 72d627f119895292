/*
 * Fetches a String element by index; a non-String element throws ClassCastException.
 */
package io.privonor.wave

import org.json.JSONArray

class JsonArrayGetter(@JvmField val array: JSONArray) : (Int) -> String {
    override fun invoke(index: Int): String = array.get(index) as String
}
