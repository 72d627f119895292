/*
 * Returns the array element at index as a String; a non-string element throws ClassCastException.
 */
package io.privonor.wave

import org.json.JSONArray

internal class JsonArrayStringGetter(val array: JSONArray) : Function1<Int, String> {
  override inline fun invoke(index: Int): String = array.get(index) as String
}
