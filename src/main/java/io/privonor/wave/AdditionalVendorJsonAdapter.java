/*
 * Converts AdditionalVendor objects to and from org.json objects using the keys id, name, pp,
 * enabled and isGoogle. fromJson parses the string and delegates to fromJSONObject. toJSONObject
 * writes the same five keys, so its output read back gives the same field values.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdditionalVendorJsonAdapter implements JsonConvertible {
    @Override
    public final Object fromJSONObject(JSONObject source) throws JSONException {
        AdditionalVendor additionalVendor;
        // A null source yields null rather than an exception; a present source must carry id, name
        // and pp, or getInt and getString throw JSONException.
        if (source != null) {
            int id = source.getInt("id");
            String string = source.getString("name");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = source.getString("pp");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // The two flags are optional and default to false when they are absent.
            additionalVendor = new AdditionalVendor(id, string, string2, source.optBoolean("enabled", false), source.optBoolean("isGoogle", false));
        } else {
            additionalVendor = null;
        }
        return additionalVendor;
    }

    @Override
    public final Object fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return (AdditionalVendor) fromJSONObject(new JSONObject(json));
    }

    @Override
    public final JSONObject toJSONObject(Object value) {
        try {
            AdditionalVendor additionalVendor = (AdditionalVendor) value;
            Intrinsics.checkNotNullParameter(additionalVendor, "value");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", additionalVendor.id);
            jSONObject.put("name", additionalVendor.name);
            jSONObject.put("pp", additionalVendor.pp);
            jSONObject.put("enabled", additionalVendor.enabled);
            jSONObject.put("isGoogle", additionalVendor.isGoogle);
            return jSONObject;
        } catch (Throwable th) {
            // Any failure, including a ClassCastException for a value that is not an
            // AdditionalVendor, is rethrown unchanged without being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
