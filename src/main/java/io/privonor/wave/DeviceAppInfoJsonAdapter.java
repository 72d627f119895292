/*
 * Converts a ProviderSnapshot into a JSONObject, writing each of its six string fields under a
 * fixed key. Reading goes through fromJson, which parses the text with org.json and then hands the
 * object to fromJSONObject.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceAppInfoJsonAdapter implements JsonConvertible {
    /**
     * A malformed string throws JSONException from the JSONObject constructor before
     * fromJSONObject is reached. A null string fails the null check first.
     */
    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return fromJSONObject(new JSONObject(json));
    }

    /**
     * The argument is cast to ProviderSnapshot, so any other type throws ClassCastException. Null
     * fields are left out instead of being written as JSON null, so a snapshot with only appName
     * set gives a one-key object. Any exception is rethrown unchanged through sneakyThrow.
     */
    @Override // io.privonor.wave.JsonConvertible
    public final JSONObject toJSONObject(Object providerSnapshot) {
        try {
            ProviderSnapshot value = (ProviderSnapshot) providerSnapshot;
            Intrinsics.checkNotNullParameter(value, "value");
            JSONObject jSONObject = new JSONObject();
            String str = value.appName;
            if (str != null) {
                jSONObject.put("device_app_hash", str);
            }
            String str2 = value.adTitle;
            if (str2 != null) {
                jSONObject.put("build_type", str2);
            }
            String str3 = value.adText;
            if (str3 != null) {
                jSONObject.put("app_identifier", str3);
            }
            String str4 = value.callToAction;
            if (str4 != null) {
                jSONObject.put("app_name", str4);
            }
            String str5 = value.iconUrl;
            if (str5 != null) {
                jSONObject.put("app_version", str5);
            }
            String str6 = value.mediaUrl;
            if (str6 != null) {
                jSONObject.put("app_build", str6);
            }
            return jSONObject;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJSONObject(JSONObject jSONObject) throws JSONException {
        throw new JSONException("Unsupported");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception escapes as it is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
