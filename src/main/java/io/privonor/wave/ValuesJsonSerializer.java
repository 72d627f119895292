/*
 * Writes a ListMessage to JSON as an object with a single key, values, holding an array of its
 * items. The reading direction throws instead of building a value.
 */
package io.privonor.wave;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ValuesJsonSerializer implements JsonConvertible {
    /**
     * Throws JSONException with the message Unsupported for every input.
     */
    @Override
    public final Object fromJSONObject(JSONObject object) throws JSONException {
        throw new JSONException("Unsupported");
    }

    @Override
    public final Object fromJson(String json) {
        // The string is parsed first, so malformed JSON fails with the parser's JSONException.
        // Otherwise the Unsupported exception from fromJSONObject propagates unchanged through
        // rethrow$.
        try {
            Intrinsics.checkNotNullParameter(json, "json");
            fromJSONObject(new JSONObject(json));
            throw null;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    @Override
    public final JSONObject toJSONObject(Object value) {
        try {
            ListMessage listMessage = (ListMessage) value;
            Intrinsics.checkNotNullParameter(listMessage, "value");
            JSONObject jsonObject = new JSONObject();
            ArrayList items = listMessage.items;
            Intrinsics.checkNotNullParameter(items, "list");
            JSONArray jsonArray = new JSONArray();
            for (Object item : items) {
                // WireMessage items are converted to their JSON form; other items are stored as
                // they are. An empty list gives {"values": []}.
                if (item instanceof WireMessage) {
                    item = ((WireMessage) item).toJSONObject();
                }
                jsonArray.put(item);
            }
            // put returns the same JSONObject, so result is jsonObject with the array attached.
            JSONObject result = jsonObject.put("values", jsonArray);
            Intrinsics.checkNotNullExpressionValue(result, "put(...)");
            return result;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Rethrows any Throwable as is, letting checked JSON exceptions leave methods that declare
     * none.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
