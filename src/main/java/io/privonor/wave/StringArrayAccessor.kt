/*
 * Exposes a JSONArray as an index-to-String function that casts each element it reads.
 */
package io.privonor.wave

import org.json.JSONArray
import kotlin.jvm.internal.Lambda

class StringArrayAccessor(
    val values: JSONArray
) : Lambda<String>(1), (Int) -> String {
    override fun invoke(index: Int): String = values[index] as String
}
