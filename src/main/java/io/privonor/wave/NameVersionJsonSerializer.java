/*
 * Writes SDK name and version info as a flat JSON object with name and version keys. Reading is
 * unsupported: fromJson always ends in a JSONException, which sneakyThrow rethrows unchecked.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class NameVersionJsonSerializer implements JsonConvertible {
    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJSONObject(JSONObject jSONObject) throws JSONException {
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
            SentrySdkInfo nameVersionInfo = (SentrySdkInfo) obj;
            Intrinsics.checkNotNullParameter(nameVersionInfo, "value");
            // org.json's put removes a key whose value is null, so a missing name or version drops
            // that key. For example, name "a" with a null version gives {"name":"a"}.
            JSONObject put = new JSONObject().put("name", nameVersionInfo.sdkName).put("version", nameVersionInfo.sdkVersion);
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            return put;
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
