package io.privonor.wave

import org.json.JSONException
import org.json.JSONObject

class SentryEventJsonSerializer : JsonConvertible {

    /**
     * Decoding is not supported: fromJson parses the text and then always throws JSONException.
     */
    override fun fromJSONObject(obj: JSONObject): Any? {
        throw JSONException("Unsupported")
    }

    override fun fromJson(json: String): Any? {
        return fromJSONObject(JSONObject(json))
    }

    override fun toJSONObject(value: Any): JSONObject {
        // Only SdkSession values are accepted; anything else throws ClassCastException.
        val event = value as SdkSession
        val jsonObject = JSONObject()
        // Every hyphen is removed from the session id string.
        jsonObject.put("event_id", event.sessionId.toString().replace("-", ""))
            .put("timestamp", event.timestamp)
            .put("platform", event.platform)
            .put("sdk", event.sessionClock.toJSONObject())
            .apply {
                event.eventTracker?.apply { put("level", toString()) }
                // appId uses isNullOrBlank, so a whitespace-only appId is dropped, while the other
                // strings use isNullOrEmpty and keep whitespace-only values.
                if (!event.appId.isNullOrBlank()) {
                    put("logger", event.appId)
                }
                if (!event.baseUrl.isNullOrEmpty()) {
                    put("server_name", event.baseUrl)
                }
                if (!event.sdkVersion.isNullOrEmpty()) {
                    put("release", event.sdkVersion)
                }
                if (!event.extras.isNullOrEmpty()) {
                    put("tags", JsonUtils.toJsonObject(event.extras))
                }
                if (!event.environment.isNullOrEmpty()) {
                    put("environment", event.environment)
                }
                event.errorReport?.run { put("exception", toJSONObject()) }
                // Breadcrumbs are written only when vendors has at least one item.
                if (!event.vendors?.items.isNullOrEmpty()) {
                    put("breadcrumbs", event.vendors?.toJSONObject())
                }
                event.config?.run { put("message", toJSONObject()) }
                event.appInfo?.run { put("user", toJSONObject()) }
                event.deviceInfo?.run { put("contexts", toJSONObject()) }
            }
        return jsonObject
    }

}
