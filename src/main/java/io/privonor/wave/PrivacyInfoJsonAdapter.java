/*
 * Converts PolicyLink to and from JSON with required langId and privacy strings and an optional
 * legIntClaim. fromJson parses the text and hands the object to fromJSONObject, and toJSONObject
 * writes the fields back.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrivacyInfoJsonAdapter implements JsonConvertible {
    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJSONObject(JSONObject object) throws JSONException {
        Object privacyUrl = null;
        if (object == null) {
            return null;
        }
        // langId and privacy must be present; a missing one throws JSONException.
        String langId = object.getString("langId");
        Intrinsics.checkNotNullExpressionValue(langId, "getString(...)");
        String string = object.getString("privacy");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // optString returns "" for a missing legIntClaim, so the claim is never null on this path.
        privacyUrl = new PolicyLink(langId, string, object.optString("legIntClaim"));
        return privacyUrl;
    }

    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return (PolicyLink) fromJSONObject(new JSONObject(json));
    }

    @Override // io.privonor.wave.JsonConvertible
    public final JSONObject toJSONObject(Object value) {
        try {
            PolicyLink policyLink = (PolicyLink) value;
            // A value that is not a PolicyLink fails the cast, and the exception is rethrown
            // unchanged through sneakyThrow.
            Intrinsics.checkNotNullParameter(policyLink, "value");
            JSONObject json = new JSONObject();
            json.put("langId", policyLink.langId);
            json.put("privacy", policyLink.privacy);
            String legIntClaim = policyLink.legIntClaim;
            // A null claim leaves the key out; an empty claim is written as "" and reads back as
            // "".
            if (legIntClaim != null) {
                json.put("legIntClaim", legIntClaim);
            }
            return json;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions that the interface method does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
