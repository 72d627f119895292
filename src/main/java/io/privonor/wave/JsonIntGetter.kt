/*
 * Reads the Int at a numeric index of a JSONArray, truncating fractional indexes.
 */
package io.privonor.wave

import org.json.JSONArray

internal class JsonIntGetter(@JvmField val array: JSONArray) : Function1<Any, Int> {
    override fun invoke(i: Any): Int =
        array.get((i as Number).toInt()) as Int

}
