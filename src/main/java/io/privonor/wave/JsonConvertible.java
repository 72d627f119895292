/*
 * Contract for converting values of type T to a JSONObject and back, either from an object or from
 * JSON text.
 */
package io.privonor.wave;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConvertible<T> {
    JSONObject toJSONObject(T obj);

    T fromJSONObject(JSONObject jSONObject) throws JSONException;

    T fromJson(String str) throws JSONException;
}
