/*
 * Maps a numeric argument to the Int stored at that index of jsonArray.
 */
package io.privonor.wave

import org.json.JSONArray

class JsonIntGetter2(@JvmField val jsonArray: JSONArray) : (Any?) -> Int {
    override fun invoke(o: Any?): Int {
        return jsonArray.get((o as Number).toInt()) as Int
    }
}
