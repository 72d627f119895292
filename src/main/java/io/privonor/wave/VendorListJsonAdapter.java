/*
 * Maps a StackDefinition to and from JSON. Reading requires id, name, description and a purposes
 * array, while specialFeatures is optional. Writing emits the same keys and omits specialFeatures
 * when its list is null. A JSONException during writing is rethrown unchecked.
 */
package io.privonor.wave;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VendorListJsonAdapter implements JsonConvertible {
    @Override
    public final Object fromJSONObject(JSONObject jSONObject) throws JSONException {
        Object result;
        StackDefinition from;
        List list;
        List list2;
        // A null object yields null rather than an exception.
        if (jSONObject != null) {
            // getInt, getString and getJSONArray throw JSONException when the key is missing or
            // has the wrong type, so these four fields are required.
            int i = jSONObject.getInt("id");
            String string = jSONObject.getString("name");
            String string2 = jSONObject.getString("description");
            JSONArray jSONArray = jSONObject.getJSONArray("purposes");
            Intrinsics.checkNotNullExpressionValue(jSONArray, "getJSONArray(...)");
            // Indices from 0 up to length are mapped through the accessor and collected. An array
            // of three entries gives a three-element list in array order, and an empty array gives
            // an empty list.
            list2 = SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, jSONArray.length())), new JsonIntAccessor(jSONArray)));
            // A missing or non-array specialFeatures leaves the list null rather than empty.
            JSONArray optJSONArray = jSONObject.optJSONArray("specialFeatures");
            if (optJSONArray != null) {
                Intrinsics.checkNotNull(optJSONArray);
                list = SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, optJSONArray.length())), new JsonArrayIntGetter(optJSONArray)));
            } else {
                list = null;
            }
            Intrinsics.checkNotNull(string);
            Intrinsics.checkNotNull(string2);
            from = new StackDefinition(i, list2, list, string, string2);
        } else {
            from = null;
        }
        result = from;
        return result;
    }

    @Override
    public final Object fromJson(String str) throws JSONException {
        Object result;
        Intrinsics.checkNotNullParameter(str, "json");
        result = fromJSONObject(new JSONObject(str));
        return (StackDefinition) result;
    }

    @Override
    public final JSONObject toJSONObject(Object obj) {
        try {
            StackDefinition obj2 = (StackDefinition) obj;
            Intrinsics.checkNotNullParameter(obj2, "value");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", obj2.id);
            jSONObject.put("name", obj2.name);
            jSONObject.put("description", obj2.description);
            Collection collection = obj2.purposes;
            Intrinsics.checkNotNullParameter(collection, "list");
            JSONArray jSONArray = new JSONArray();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // WireMessage elements are nested as their own JSON objects; anything else, such
                // as a plain number, is put as it is.
                if (next instanceof WireMessage) {
                    next = ((WireMessage) next).toJSONObject();
                }
                jSONArray.put(next);
            }
            jSONObject.put("purposes", jSONArray);
            Collection collection2 = obj2.specialFeatures;
            // A null list leaves the key absent, which reading turns back into a null list.
            if (collection2 != null) {
                Intrinsics.checkNotNullParameter(collection2, "list");
                JSONArray jSONArray2 = new JSONArray();
                Iterator it2 = collection2.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (next2 instanceof WireMessage) {
                        next2 = ((WireMessage) next2).toJSONObject();
                    }
                    jSONArray2.put(next2);
                }
                jSONObject.put("specialFeatures", jSONArray2);
            }
            return jSONObject;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
