/*
 * Converts a Campaign to and from a flat JSON object with the keys id, creativeId, appBundle and
 * language. fromJson parses the text and delegates to fromJSONObject.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class CreativeJsonAdapter implements JsonConvertible {
    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJson(String json) throws JSONException {
        // Malformed text makes the JSONObject constructor throw the declared JSONException.
        Intrinsics.checkNotNullParameter(json, "json");
        return (Campaign) fromJSONObject(new JSONObject(json));
    }

    @Override // io.privonor.wave.JsonConvertible
    public final JSONObject toJSONObject(Object value) {
        // Any throwable, including a checked JSONException, passes through rethrow unchanged
        // rather than being wrapped.
        try {
            Campaign campaign = (Campaign) value;
            Intrinsics.checkNotNullParameter(campaign, "value");
            JSONObject jSONObject = new JSONObject();
            // JSONObject.put with a null value removes the key, so null fields are left out of the
            // output.
            jSONObject.put("id", campaign.campaignId);
            jSONObject.put("creativeId", campaign.creativeId);
            jSONObject.put("appBundle", campaign.appBundle);
            jSONObject.put("language", campaign.language);
            return jSONObject;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJSONObject(JSONObject jSONObject) {
        // A null object yields a null result, not an empty Campaign.
        if (jSONObject == null) {
            return null;
        }
        // optString gives an empty string for a missing key, and each empty value becomes null;
        // both {} and {"id":""} produce a null campaignId.
        String string = jSONObject.optString("id");
        Intrinsics.checkNotNull(string);
        if (string.length() <= 0) {
            string = null;
        }
        String string2 = jSONObject.optString("creativeId");
        Intrinsics.checkNotNull(string2);
        if (string2.length() <= 0) {
            string2 = null;
        }
        String string3 = jSONObject.optString("appBundle");
        Intrinsics.checkNotNull(string3);
        if (string3.length() <= 0) {
            string3 = null;
        }
        String string4 = jSONObject.optString("language");
        Intrinsics.checkNotNull(string4);
        return new Campaign(string, string2, string3, string4.length() > 0 ? string4 : null);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
