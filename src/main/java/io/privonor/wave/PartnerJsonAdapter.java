/*
 * Converts GoogleVendor objects to and from JSON objects using the keys id, name, pp,
 * otherPartnerId and enabled. fromJson parses the text and delegates to fromJSONObject, which
 * treats id, name and pp as required and the other two as optional. toJSONObject writes all five
 * keys back.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class PartnerJsonAdapter implements JsonConvertible {
    @Override
    public final Object fromJSONObject(JSONObject jSONObject) throws JSONException {
        // A null object returns null rather than throwing.
        if (jSONObject == null) {
            return null;
        }
        // optInt returns -1 when the key is missing or its value cannot be read as a number.
        int otherPartnerId = jSONObject.optInt("otherPartnerId", -1);
        // getInt and getString throw JSONException when their key is absent, so id, name and pp
        // are required.
        int id = jSONObject.getInt("id");
        String name = jSONObject.getString("name");
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
        String privacyPolicy = jSONObject.getString("pp");
        Intrinsics.checkNotNullExpressionValue(privacyPolicy, "getString(...)");
        // -1 marks a missing partner id
        Integer partnerId = otherPartnerId != -1 ? Integer.valueOf(otherPartnerId) : null;
        // enabled defaults to false when the key is missing.
        boolean enabled = jSONObject.optBoolean("enabled", false);
        return new GoogleVendor(id, name, privacyPolicy, partnerId, enabled);
    }

    @Override
    public final Object fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return (GoogleVendor) fromJSONObject(new JSONObject(json));
    }

    @Override
    public final JSONObject toJSONObject(Object obj) {
        try {
            GoogleVendor googleVendor = (GoogleVendor) obj;
            Intrinsics.checkNotNullParameter(googleVendor, "value");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", googleVendor.id);
            jSONObject.put("name", googleVendor.name);
            jSONObject.put("pp", googleVendor.privacyPolicy);
            // A null otherPartnerId makes put remove the key, so the value reads back as -1 and
            // then as null.
            jSONObject.put("otherPartnerId", googleVendor.otherPartnerId);
            jSONObject.put("enabled", googleVendor.enabled);
            return jSONObject;
        } catch (Throwable throwable) {
            // Any failure is rethrown unchanged. This includes a ClassCastException for an
            // argument that is not a GoogleVendor, or a checked JSONException from put.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
