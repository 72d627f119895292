/*
 * JSON converter that only serializes. toJSONObject writes a SentryMessage's formatted field into
 * a new object under the key "formatted". fromJson parses the text and then always fails, because
 * fromJSONObject throws. Any Throwable raised in either path, including a checked JSONException,
 * is rethrown unchanged by sneakyThrow, without being wrapped or declared.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class FormattedJsonAdapter implements JsonConvertible {
    @Override
    public final Object fromJSONObject(JSONObject jsonRoot) throws JSONException {
        throw new JSONException("Unsupported");
    }

    @Override
    public final Object fromJson(String json) {
        try {
            Intrinsics.checkNotNullParameter(json, "json");
            JSONObject jSONObject = new JSONObject(json);
            return fromJSONObject(jSONObject);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only gives the method a statement
            // that ends every path.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final JSONObject toJSONObject(Object obj) {
        try {
            SentryMessage value = (SentryMessage) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("formatted", value.formatted);
            return jSONObject;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
