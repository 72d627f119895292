/*
 * Builds org.json values from maps and collections, turning WireMessage values into their JSON
 * objects.
 */
package io.privonor.wave;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

    public static JSONObject toJsonObject(Map map) throws JSONException {
        JSONObject json = new JSONObject();
        // Keys become strings through String.valueOf, so a null key becomes the text null, and
        // keys that print alike overwrite each other.
        for (Map.Entry entry : ((Map<?, ?>) map).entrySet()) {
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            // A null value fails this check with an exception instead of being stored.
            Intrinsics.checkNotNull(value);
            // Nested maps and lists are converted recursively. Boxed numbers and booleans are
            // unboxed into the matching put overload, and any other type, such as a String or
            // Character, is stored as its toString text.
            if (value instanceof Map)
                json.put(key, toJsonObject((Map) value));
            else if (value instanceof List)
                json.put(key, toJsonArray((List) value));
            else if (value instanceof WireMessage)
                json.put(key, ((WireMessage) value).toJSONObject());
            else if (value instanceof JSONObject || value instanceof JSONArray)
                json.put(key, value);
            else if (value instanceof Integer)
                json.put(key, (int) value);
            else if (value instanceof Long)
                json.put(key, (long) value);
            else if (value instanceof Boolean)
                json.put(key, (boolean) value);
            else if (value instanceof Float)
                json.put(key, (float) value);
            else if (value instanceof Double)
                json.put(key, (double) value);
            else
                json.put(key, value.toString());
        }
        return json;
    }

    /**
     * Unlike toJsonObject, this does not convert nested maps or lists. Only WireMessage elements
     * are converted.
     */
    public static JSONArray toJsonArray(Collection list) {
        JSONArray array = new JSONArray();
        for (Object value : list) {
            // Null elements are kept here, unlike in toJsonObject, and the array order follows the
            // collection's iterator.
            value = value instanceof WireMessage ? ((WireMessage) value).toJSONObject() : value;
            array.put(value);
        }
        return array;
    }
}
