/*
 * Looks up a JSONArray element by index and casts it to String.
 */
package io.privonor.wave

import org.json.JSONArray

internal class JsonArrayGetter2(@JvmField val array: JSONArray) : (Int) -> String {

    override fun invoke(index: Int): String = array[index] as String
}
