/*
 * Flattens a URI's query into a map, joining repeated parameter values with commas.
 */
package io.privonor.wave

import android.net.Uri

fun Uri.queryParameterMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    this.queryParameterNames?.forEach { key ->
        map[key] = getQueryParameters(key).joinToString(",")
    }
    return map
}
