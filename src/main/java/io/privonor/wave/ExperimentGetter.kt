/*
 * Reads the JSONArray element at a numeric index as ExperimentData; wrong types throw
 * ClassCastException.
 */
package io.privonor.wave

import org.json.JSONArray

class ExperimentGetter(val array: JSONArray) : (Any?) -> ExperimentData {
    override fun invoke(index: Any?): ExperimentData {
        return array.get((index as Number).toInt()) as ExperimentData
    }
}
