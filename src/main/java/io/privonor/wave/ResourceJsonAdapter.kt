/*
 * Converts VastCompanion values to and from JSON objects. Reading turns each string field into
 * null when it is missing or empty, and copies the trackingEvents object into a string map.
 * Writing puts each field back, with the map as a nested object. A null field is left out by put,
 * so it reads back as null through the empty-string fallback.
 */
package io.privonor.wave

import org.json.JSONObject

internal class ResourceJsonAdapter : JsonConvertible<VastCompanion> {

    override fun fromJSONObject(json: JSONObject?): VastCompanion? {
        // Only a null input yields null; missing keys give null fields and an empty tracking map.
        if (json != null) {
            // In the Java constructor's order: staticResource, staticMimeType, htmlResource,
            // trackingEvents, clickThrough, iframeResource, staticResourceFilePath, clickTracking.
            return VastCompanion(
                json.optString("staticResource").let { it.ifEmpty { null } },
                json.optString("staticMimeType").let { it.ifEmpty { null } },
                json.optString("htmlResource").let { it.ifEmpty { null } },
                (json.optJSONObject("trackingEvents") ?: JSONObject()).run {
                    val keys = keys()
                    val map = mutableMapOf<String, String>()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        // A non-string tracking value throws ClassCastException instead of being
                        // skipped.
                        val value = get(key) as String
                        map[key] = value
                    }
                    map
                },
                json.optString("clickThrough").let { it.ifEmpty { null } },
                json.optString("iframeResource").let { it.ifEmpty { null } },
                json.optString("staticResourceFilePath").let { it.ifEmpty { null } },
                json.optString("clickTracking").let { it.ifEmpty { null } },
            )
        }
        return null
    }

    /**
     * Malformed text throws JSONException from the JSONObject constructor, not null.
     */
    override fun fromJson(json: String): VastCompanion? = fromJSONObject(JSONObject(json))

    override fun toJSONObject(value: VastCompanion): JSONObject {
        value.let {
            return JSONObject().apply {
                put("staticResource", it.staticResource)
                put("staticMimeType", it.staticMimeType)
                put("htmlResource", it.htmlResource)
                put("clickThrough", it.clickThrough)
                put("clickTracking", it.clickTracking)
                put("iframeResource", it.iframeResource)
                put("staticResourceFilePath", it.staticResourceFilePath)
                put("trackingEvents", JSONObject(it.trackingEvents))
            }
        }
    }
}
