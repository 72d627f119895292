/*
 * Writes an AppInfo into a JSONObject for output; reading JSON back into this type is not
 * supported. The id and username keys are written first, then every header entry is added as its
 * own top-level key.
 */
package io.privonor.wave;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserJsonAdapter implements JsonConvertible {
    @Override
    public final Object fromJSONObject(JSONObject source) throws JSONException {
        // Every call fails here, so fromJson always ends in a JSONException, either from parsing
        // or from this line.
        throw new JSONException("Unsupported");
    }

    @Override
    public final Object fromJson(String json) {
        try {
            Intrinsics.checkNotNullParameter(json, "json");
            return fromJSONObject(new JSONObject(json));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final JSONObject toJSONObject(Object value) {
        try {
            AppInfo app = (AppInfo) value;
            Intrinsics.checkNotNullParameter(app, "value");
            JSONObject json = new JSONObject()
                    .put("id", app.advertisingId)
                    .put("username", app.advertisingIdOrEmpty);

            // Headers are put after the fixed keys, so a header named id or username replaces that
            // value. A null advertising id leaves id out, since put with null removes the key.
            for (Map.Entry<String, String> entry : app.headers.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            Intrinsics.checkNotNull(json);
            return json;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
