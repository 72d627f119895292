/*
 * Converts DataRetention to and from JSON. Both read paths share one parser, a null JSONObject
 * gives null, and writing skips every null field.
 */
package io.privonor.wave

import org.json.JSONObject

class ConsentPurposesJsonAdapter : JsonConvertible<DataRetention> {

    @JvmName("readJSONObject") private fun JSONObject.fromJSONObject(): DataRetention {
        // A missing "stdRetention" reads as 0.
        val stdRetention = optInt("stdRetention")

        // A missing object gives a null map, an empty one an empty map. Each value must be a JSON
        // integer, e.g. {"1": 30} gives "1" to 30, or the Int cast throws ClassCastException.
        val purposes = optJSONObject("purposes")?.let {
            mutableMapOf<String, Int>().apply {
                val keys = it.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    put(key, it[key] as Int)
                }
            }
        }

        // Parsed the same way as purposes.
        val specialPurposes = optJSONObject("specialPurposes")?.let {
            mutableMapOf<String, Int>().apply {
                val keys = it.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    put(key, it[key] as Int)
                }
            }
        }

        return DataRetention(
            stdRetention,
            purposes,
            specialPurposes
        )
    }

    override fun fromJson(json: String): DataRetention {
        return JSONObject(json).fromJSONObject()
    }

    override fun fromJSONObject(jsonObject: JSONObject?): DataRetention? {
        return jsonObject?.fromJSONObject()
    }

    override fun toJSONObject(value: DataRetention): JSONObject {
        return JSONObject().apply {
            value.stdRetention?.let {
                put("stdRetention", it)
            }
            value.purposes?.let {
                put("purposes", JSONObject(it))
            }
            value.specialPurposes?.let {
                put("specialPurposes", JSONObject(it))
            }
        }
    }
}
