/*
 * Converts SentryResponse values to and from JSON objects with the keys Enabled, Timeout and
 * createdAt. fromJson parses a string and delegates to fromJSONObject, and toJSONObject writes the
 * three fields back under the same keys.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeoutConfigSerializer implements JsonConvertible {
    @Override
    public final Object fromJSONObject(JSONObject object) {
        // A missing "Enabled" defaults to true, a missing "Timeout" to 0 and a missing "createdAt"
        // to the parse time. A null object gives null.
        return object != null ? new SentryResponse(object.optBoolean("Enabled", true), object.optLong("Timeout"), object.optLong("createdAt", System.currentTimeMillis())) : null;
    }

    @Override
    public final Object fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        // A malformed string makes the JSONObject constructor throw JSONException, which
        // propagates to the caller.
        return (SentryResponse) fromJSONObject(new JSONObject(json));
    }

    @Override
    public final JSONObject toJSONObject(Object value) {
        // JSONObject.put declares the checked JSONException. Any Throwable from this block is
        // rethrown unchanged through rethrow$ rather than wrapped.
        try {
            SentryResponse sentryResponse = (SentryResponse) value;
            Intrinsics.checkNotNullParameter(sentryResponse, "value");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Enabled", sentryResponse.enabled);
            jsonObject.put("Timeout", sentryResponse.timeout);
            jsonObject.put("createdAt", sentryResponse.createdAt);
            return jsonObject;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * The generic throws clause lets a checked exception pass through methods that declare none.
     * The RuntimeException return type only lets call sites write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
