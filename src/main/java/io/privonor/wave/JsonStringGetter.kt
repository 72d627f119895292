/*
 * Reads the JSONArray element at a numeric index as a String; a non-Number index or non-string
 * element throws.
 */
package io.privonor.wave

import org.json.JSONArray

class JsonStringGetter(val array: JSONArray) : (Any?) -> String {
    override fun invoke(index: Any?): String {
        return array.get((index as Number).toInt()) as String
    }
}
