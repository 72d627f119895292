/*
 * Returns a reader that casts the element at an index to String.
 */
package io.privonor.wave

import org.json.JSONArray

public fun JsonStringAt(array: JSONArray) : (Int) -> String {
    return { index -> array.get(index) as String}
}
