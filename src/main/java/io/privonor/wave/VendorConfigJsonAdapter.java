/*
 * Converts TCFConfig to and from JSON. A config holds two maps of vendors keyed by their JSON
 * keys, an opt-in description and a nested gvl model. fromJSONObject reads each vendor object into
 * an AdditionalVendor or a GoogleVendor and keeps the JSON's key order by using LinkedHashMaps. It
 * delegates the gvl part to GvlModel.ADAPTER. toJSONObject writes the same four keys back, using
 * JsonUtils for the maps and the model's own toJSONObject for gvl.
 */
package io.privonor.wave;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class VendorConfigJsonAdapter implements JsonConvertible {
    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJSONObject(JSONObject object) throws JSONException {
        if (object == null) {
            return null;
        }
        // additionalVendors is required; if it is missing, getJSONObject throws JSONException and
        // no config is built.
        JSONObject additionalJson = object.getJSONObject("additionalVendors");
        Intrinsics.checkNotNullExpressionValue(additionalJson, "getJSONObject(...)");
        Iterator<String> additionalKeys = additionalJson.keys();
        Map additionalVendorsMap = new LinkedHashMap();
        while (additionalKeys.hasNext()) {
            String key = additionalKeys.next();
            JSONObject vendorJson = additionalJson.getJSONObject(key);
            AdditionalVendor value = null;
            if (vendorJson != null) {
                // id, name and pp are required in each vendor; enabled and isGoogle default to
                // false when absent.
                int id = vendorJson.getInt("id");
                String name = vendorJson.getString("name");
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                String privacyPolicyUrl = vendorJson.getString("pp");
                Intrinsics.checkNotNullExpressionValue(privacyPolicyUrl, "getString(...)");
                boolean enabled = vendorJson.optBoolean("enabled", false);
                value = new AdditionalVendor(id, name, privacyPolicyUrl, enabled, vendorJson.optBoolean("isGoogle", false));
            }
            if (value == null) {
                throw new JSONException("map key " + key + " was unable to parse value");
            }
            additionalVendorsMap.put(key, value);
        }
        // googleVendors may be missing, in which case the empty object gives an empty map.
        JSONObject googleJson = object.optJSONObject("googleVendors");
        if (googleJson == null) {
            googleJson = new JSONObject();
        }
        Iterator<String> googleKeys = googleJson.keys();
        Map googleVendorsMap = new LinkedHashMap();
        while (googleKeys.hasNext()) {
            String key = googleKeys.next();
            JSONObject vendorJson = googleJson.getJSONObject(key);
            GoogleVendor value = null;
            if (vendorJson != null) {
                // An absent key reads as -1, and so does a stored -1; both become a null partner
                // id below, while a stored 7 stays 7.
                int otherPartnerId = vendorJson.optInt("otherPartnerId", -1);
                int id = vendorJson.getInt("id");
                String name = vendorJson.getString("name");
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                String privacyPolicyUrl = vendorJson.getString("pp");
                Intrinsics.checkNotNullExpressionValue(privacyPolicyUrl, "getString(...)");
                // -1 marks a missing partner id
                Integer partnerId = otherPartnerId == -1 ? null : Integer.valueOf(otherPartnerId);
                value = new GoogleVendor(id, name, privacyPolicyUrl, partnerId, vendorJson.optBoolean("enabled", false));
            }
            if (value == null) {
                throw new JSONException("map key " + key + " was unable to parse value");
            }
            googleVendorsMap.put(key, value);
        }
        // The description and gvl are required, and a null result from the gvl adapter fails
        // checkNotNull.
        String mainDescription = object.getString("optInScreenMainDescription");
        Intrinsics.checkNotNullExpressionValue(mainDescription, "getString(...)");
        Object fromJSONObject = GvlModel.ADAPTER.fromJSONObject(object.getJSONObject("gvl"));
        Intrinsics.checkNotNull(fromJSONObject);
        return new TCFConfig(additionalVendorsMap, googleVendorsMap, mainDescription, (GvlModel) fromJSONObject);
    }

    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        // The cast holds because fromJSONObject returns a TCFConfig for any non-null object it
        // parses.
        return (TCFConfig) fromJSONObject(new JSONObject(json));
    }

    @Override // io.privonor.wave.JsonConvertible
    public final JSONObject toJSONObject(Object value) {
        try {
            // A value that is not a TCFConfig fails the cast; that or any exception from building
            // the JSON is rethrown unchanged through sneakyThrow.
            TCFConfig config = (TCFConfig) value;
            Intrinsics.checkNotNullParameter(config, "value");
            JSONObject json = new JSONObject();
            json.put("additionalVendors", JsonUtils.toJsonObject(config.additionalVendors));
            json.put("googleVendors", JsonUtils.toJsonObject(config.googleVendors));
            json.put("optInScreenMainDescription", config.optInScreenMainDescription);
            json.put("gvl", config.gvl.toJSONObject());
            return json;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions that the interface method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
