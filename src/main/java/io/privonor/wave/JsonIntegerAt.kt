package io.privonor.wave

import org.json.JSONArray

// Reads the element at an index as an Int; other element types fail the cast.
public fun JsonIntegerAt(array: JSONArray) : (Int) -> Int {
   // A Long or Double element fails the cast, even when whole-valued.
   return { index -> array.get(index) as Int }
}
