/*
 * Converts Verification values to and from org.json objects under the keys vendor,
 * javascriptResource and verificationParameters. fromJson parses text and delegates, and a null
 * object yields null.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class VerificationResourceJsonAdapter implements JsonConvertible {

    @Override
    public final Object fromJson(String str) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "json");
        return (Verification) fromJSONObject(new JSONObject(str));
    }

    @Override
    public final Object fromJSONObject(JSONObject json) {
        if (json != null) {
            // optString never throws for an absent key, so a partial object still produces a
            // Verification, with empty strings in place of missing fields.
            return new Verification(
                    json.optString("vendor"),
                    json.optString("javascriptResource"),
                    json.optString("verificationParameters")
            );
        }
        return null;
    }

    @Override
    public final JSONObject toJSONObject(Object obj) {
        try {
            Verification verification = (Verification) obj;
            Intrinsics.checkNotNullParameter(verification, "value");
            JSONObject json = new JSONObject();
            json.put("vendor", verification.vendor);
            json.put("javascriptResource", verification.javascriptResource);
            json.put("verificationParameters", verification.verificationParameters);
            return json;
        } catch (JSONException exception) {
            // The JSONException from put escapes unchanged through sneakyThrow, although the
            // override declares no checked exception.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
