/*
 * Serializes a DeviceOsAppInfo to JSON in one direction only. toJSONObject nests the device, os
 * and app messages under keys with the same names. Parsing is unsupported, so fromJson always ends
 * in a JSONException. Checked JSONExceptions are rethrown unchanged through sneakyThrow, so the
 * interface methods need not declare them.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceOsAppJsonSerializer implements JsonConvertible {
    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJSONObject(JSONObject jSONObject) throws JSONException {
        // fromJson routes here after parsing the text, so this type can never be read back from
        // JSON.
        throw new JSONException("Unsupported");
    }

    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJson(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "json");
            return fromJSONObject(new JSONObject(str));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // io.privonor.wave.JsonConvertible
    public final JSONObject toJSONObject(Object obj) {
        try {
            DeviceOsAppInfo deviceOsAppInfo = (DeviceOsAppInfo) obj;
            Intrinsics.checkNotNullParameter(deviceOsAppInfo, "value");
            JSONObject jSONObject = new JSONObject();
            WireMessage productInfo = deviceOsAppInfo.device;
            // A null part is left out instead of being written as JSON null. An info whose three
            // parts are all null yields {}.
            if (productInfo != null) {
                jSONObject.put("device", productInfo.toJSONObject());
            }
            WireMessage productInfo2 = deviceOsAppInfo.os;
            if (productInfo2 != null) {
                jSONObject.put("os", productInfo2.toJSONObject());
            }
            WireMessage productInfo3 = deviceOsAppInfo.app;
            if (productInfo3 != null) {
                jSONObject.put("app", productInfo3.toJSONObject());
            }
            return jSONObject;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
