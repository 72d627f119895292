/*
 * Turns the list of AdapterConfig entries into a JSON object with one "configs" array and reads it
 * back in the same shape. Each entry holds the manifest by its enum name, the optional appId and
 * extraKey, and initTimeout. fromJson parses the string and passes the object to fromJSONObject.
 */
package io.privonor.wave.mediation.adapter.config

import io.privonor.wave.JsonConvertible
import io.privonor.wave.WireMessage
import io.privonor.wave.mediation.AdapterManifest
import org.json.JSONArray
import org.json.JSONObject

/**
 * The list of networks to initialize, stored as JSON between starts.
 */
class AdaptersConfigWrapper(val configs: List<AdapterConfig>) : WireMessage(ADAPTER) {
    companion object {
        val ADAPTER: JsonConvertible<AdaptersConfigWrapper> = object : JsonConvertible<AdaptersConfigWrapper> {
            override fun toJSONObject(obj: AdaptersConfigWrapper): JSONObject {
                val array = JSONArray()
                // putOpt skips a null value, so a config without appId or extraKey gets no such
                // key, and fromJSONObject turns the missing key back into null through has().
                obj.configs.forEach { config ->
                    array.put(
                        JSONObject()
                            .put("manifest", config.manifest.name)
                            .putOpt("appId", config.appId)
                            .putOpt("extraKey", config.extraKey)
                            .put("initTimeout", config.initTimeout)
                    )
                }
                return JSONObject().put("configs", array)
            }

            override fun fromJSONObject(jSONObject: JSONObject): AdaptersConfigWrapper {
                val array = jSONObject.getJSONArray("configs")
                // Entries are read in array order, so the list keeps its order through a round
                // trip; a missing "configs" array makes getJSONArray throw a JSONException.
                return AdaptersConfigWrapper((0 until array.length()).map { index ->
                    val item = array.getJSONObject(index)
                    // valueOf throws an IllegalArgumentException for a name that is not an
                    // AdapterManifest constant, and getLong throws if initTimeout is missing.
                    AdapterConfig(
                        AdapterManifest.valueOf(item.getString("manifest")),
                        if (item.has("appId")) item.getString("appId") else null,
                        if (item.has("extraKey")) item.getString("extraKey") else null,
                        item.getLong("initTimeout"),
                    )
                })
            }

            override fun fromJson(str: String): AdaptersConfigWrapper = fromJSONObject(JSONObject(str))
        }
    }
}
