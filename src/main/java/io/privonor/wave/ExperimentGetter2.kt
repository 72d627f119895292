/*
 * Maps an index to the JSON array element at that position, cast to ExperimentData. An element of
 * any other type throws ClassCastException.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import org.json.JSONArray

class ExperimentGetter2(val array: JSONArray) : Lambda<ExperimentData>(1),
    Function1<Int, ExperimentData> {
    override fun invoke(index: Int): ExperimentData {
        return array[index] as ExperimentData
    }
}
