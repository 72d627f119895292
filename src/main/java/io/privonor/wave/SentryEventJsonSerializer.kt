/*
 * Turns an SdkSession into a JSON object with keys such as event_id, release and breadcrumbs.
 * Optional keys are added only when their source value is present. Reading JSON back always fails.
 * The class implements JsonConvertible<Any>, so toJSONObject has to cast its argument itself.
 */
package io.privonor.wave

import org.json.JSONException
import org.json.JSONObject

class SentryEventJsonSerializer : JsonConvertible<Any> {

    override fun fromJSONObject(obj: JSONObject): Any? {
        throw JSONException("Unsupported")
    }

    /**
     * The text is parsed first, so malformed text fails with JSONObject's JSONException, and
     * well-formed text then fails in fromJSONObject.
     */
    override fun fromJson(json: String): Any? {
        return fromJSONObject(JSONObject(json))
    }

    override fun toJSONObject(value: Any): JSONObject {
        // Any value other than an SdkSession fails here with ClassCastException.
        val event = value as SdkSession
        val jsonObject = JSONObject()
        // event_id is the id's string form with every hyphen removed. JSONObject.put returns the
        // same object, which lets the calls chain.
        jsonObject.put("event_id", event.eventId.toString().replace("-", ""))
            .put("timestamp", event.timestamp)
            .put("platform", event.platform)
            .put("sdk", event.sdkInfo.toJSONObject())
            .apply {
                event.level?.apply { put("level", toString()) }
                // Whitespace-only logger names are skipped, while the later string keys use
                // isNullOrEmpty and keep whitespace-only values.
                if (!event.sdkName.isNullOrBlank()) {
                    put("logger", event.sdkName)
                }
                if (!event.serverUrl.isNullOrEmpty()) {
                    put("server_name", event.serverUrl)
                }
                if (!event.version.isNullOrEmpty()) {
                    put("release", event.version)
                }
                if (!event.extras.isNullOrEmpty()) {
                    put("tags", JsonUtils.toJsonObject(event.extras))
                }
                if (!event.environment.isNullOrEmpty()) {
                    put("environment", event.environment)
                }
                event.throwableChain?.run { put("exception", toJSONObject()) }
                // breadcrumbs are written only when the message list exists and holds at least one
                // item.
                if (!event.listMessage?.items.isNullOrEmpty()) {
                    put("breadcrumbs", event.listMessage?.toJSONObject())
                }
                event.sentryMessage?.run { put("message", toJSONObject()) }
                event.appInfo?.run { put("user", toJSONObject()) }
                event.deviceOsAppInfo?.run { put("contexts", toJSONObject()) }
            }
        return jsonObject
    }

}
