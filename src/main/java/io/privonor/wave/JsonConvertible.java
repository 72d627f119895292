package io.privonor.wave;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two-way JSON conversion. The read methods may throw JSONException on malformed input.
 */
public interface JsonConvertible {
    JSONObject toJSONObject(Object obj);

    Object fromJSONObject(JSONObject jSONObject) throws JSONException;

    Object fromJson(String str) throws JSONException;
}
