/*
 * Converts SkipButton2 to and from a JSON object holding a type name and an optional positive
 * timeout.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeoutJsonAdapter implements JsonConvertible {
    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJSONObject(JSONObject jSONObject) throws JSONException {
        Long l;
        SkipButton2 skipButton2;
        if (jSONObject != null) {
            String string = jSONObject.getString("type");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            SkipButtonType valueOf = SkipButtonType.valueOf(string);
            // A missing or non-positive timeout becomes null: 3000 stays 3000, while 0, -5 and an
            // absent key (read as -1) all give null.
            long optLong = jSONObject.optLong("timeout", -1L);
            if (optLong > 0) {
                l = Long.valueOf(optLong);
            } else {
                l = null;
            }
            skipButton2 = new SkipButton2(valueOf, l);
        } else {
            skipButton2 = null;
        }
        return skipButton2;
    }

    @Override // io.privonor.wave.JsonConvertible
    public final SkipButton2 fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return (SkipButton2) fromJSONObject(new JSONObject(json));
    }

    @Override // io.privonor.wave.JsonConvertible
    public final JSONObject toJSONObject(Object value) {
        try {
            SkipButton2 skipButton2 = (SkipButton2) value;
            Intrinsics.checkNotNullParameter(skipButton2, "value");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("type", skipButton2.type.name());
            // org.json removes a key put with a null value, so a null timeout writes no key, and
            // reading it back gives null again.
            jSONObject.put("timeout", skipButton2.timeout);
            return jSONObject;
        } catch (JSONException e) {
            // The checked JSONException passes through unwrapped, as in the other adapters.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
