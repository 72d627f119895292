/*
 * Converts GvlDetailModel to and from org.json objects. Reading requires id, name, description and
 * illustrations, because the getX calls throw JSONException when a key is missing. By contrast,
 * enabled defaults to false and legIntEnabled to true. Writing emits the same six keys, converting
 * each illustration that is a WireMessage through its own toJSONObject and putting any other
 * element as is.
 */
package io.privonor.wave;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IllustrationJsonConverter implements JsonConvertible {
    @Override
    public final Object fromJSONObject(JSONObject json) throws JSONException {
        // A null object yields null rather than an exception.
        if (json == null) {
            return null;
        }
        int id = json.getInt("id");
        String name = json.getString("name");
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
        String description = json.getString("description");
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        JSONArray illustrationsArray = json.getJSONArray("illustrations");
        Intrinsics.checkNotNullExpressionValue(illustrationsArray, "getJSONArray(...)");
        // Illustrations come from mapping each index from 0 up to length minus 1 through
        // JsonArrayGetter; an array of length 3 reads indices 0, 1 and 2, and an empty array gives
        // an empty list.
        return new GvlDetailModel(id, name, description, SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, illustrationsArray.length())), new JsonArrayGetter(illustrationsArray))), json.optBoolean("enabled", false), json.optBoolean("legIntEnabled", true));
    }

    @Override
    public final Object fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return (GvlDetailModel) fromJSONObject(new JSONObject(json));
    }

    @Override
    public final JSONObject toJSONObject(Object obj) {
        // JSONObject.put can throw the checked JSONException, which this method does not declare,
        // so any failure is rethrown unchanged through sneakyThrow.
        try {
            GvlDetailModel value = (GvlDetailModel) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            JSONObject json = new JSONObject();
            json.put("id", value.id);
            json.put("name", value.name);
            json.put("description", value.description);
            Intrinsics.checkNotNullParameter(value.illustrations, "list");
            JSONArray array = new JSONArray();
            for (Object item : value.illustrations) {
                if (item instanceof WireMessage) {
                    item = ((WireMessage) item).toJSONObject();
                }
                array.put(item);
            }
            json.put("illustrations", array);
            json.put("enabled", value.enabled);
            json.put("legIntEnabled", value.legIntEnabled);
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the original exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the same throwable object propagates with its
        // original type.
        throw (T) thrown;
    }
}
