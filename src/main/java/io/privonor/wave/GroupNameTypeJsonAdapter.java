/*
 * Converts ExperimentData to and from JSON objects with the keys group, name and type. Reading
 * turns each absent or empty string into null, and a null JSONObject gives a null result. Writing
 * puts the three fields back under the same keys.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class GroupNameTypeJsonAdapter implements JsonConvertible {
    public final Object fromJSONObject(JSONObject jSONObject) {
        String str2 = null;
        Object result = null;
        if (jSONObject != null) {
            // optString returns an empty string for a missing key, so a missing or empty group
            // becomes null; name and type follow the same rule below.
            String optString = jSONObject.optString("group");
            Intrinsics.checkNotNull(optString);
            if (optString.length() <= 0) {
                optString = null;
            }
            String optString2 = jSONObject.optString("name");
            Intrinsics.checkNotNull(optString2);
            if (optString2.length() <= 0) {
                optString2 = null;
            }
            String optString3 = jSONObject.optString("type");
            Intrinsics.checkNotNull(optString3);
            if (optString3.length() > 0) {
                str2 = optString3;
            }
            result = new ExperimentData(optString, optString2, str2);
        }
        return result;
    }

    public final Object fromJson(String str) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "json");
        // Throws JSONException when the text is not a valid JSON object.
        return (ExperimentData) fromJSONObject(new JSONObject(str));
    }

    public final JSONObject toJSONObject(Object obj) {
        // A null argument or one that is not ExperimentData fails here. Any throwable, including a
        // checked JSONException from put, is rethrown unchanged through sneakyThrow. A null field
        // value given to put leaves that key absent, so it reads back as null.
        try {
            ExperimentData experimentData = (ExperimentData) obj;
            Intrinsics.checkNotNullParameter(experimentData, "value");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("group", experimentData.group);
            jSONObject.put("name", experimentData.name);
            jSONObject.put("type", experimentData.type);
            return jSONObject;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
