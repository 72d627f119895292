/*
 * Returns the JSON array element at a numeric index, cast to Int.
 */
package io.privonor.wave

import org.json.JSONArray

class ArrayItemGetter(@JvmField val array: JSONArray) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Int = array.get((p1 as Number).toInt()) as Int
}
