package io.belriza

import org.json.JSONObject

/**
 * The SDK config that comes with an attribution result, kept as the JSON it was read from.
 */
class DTOAttributionOutputSdkConfig(private val json: JSONObject) {
    fun toJSON(formatter: Formatter): JSONObject = JSONObject(json.toString())
}
