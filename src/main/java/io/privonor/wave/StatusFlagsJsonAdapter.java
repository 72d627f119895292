/*
 * Converts TestUser to and from a JSON object that holds two boolean flags, active and realistic.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusFlagsJsonAdapter implements JsonConvertible {
    /**
     * Malformed text throws JSONException from the JSONObject constructor. Otherwise the result is
     * never null, because a parsed object is always passed on.
     */
    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return (TestUser) fromJSONObject(new JSONObject(json));
    }

    /**
     * The argument is cast to TestUser, so any other type throws ClassCastException. Every
     * exception is rethrown unchanged through sneakyThrow.
     */
    @Override // io.privonor.wave.JsonConvertible
    public final JSONObject toJSONObject(Object testUser) {
        try {
            TestUser value = (TestUser) testUser;
            Intrinsics.checkNotNullParameter(value, "value");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("active", value.active);
            jSONObject.put("realistic", value.realistic);
            return jSONObject;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Missing keys read as false, so {} becomes a TestUser with both flags false. A null object
     * returns null instead of throwing.
     */
    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJSONObject(JSONObject jSONObject) {
        if (jSONObject != null) {
            return new TestUser(Boolean.valueOf(jSONObject.optBoolean("active", false)), Boolean.valueOf(jSONObject.optBoolean("realistic", false)));
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
