/*
 * Converts DataCategory values to and from org.json objects with the keys id, name and
 * description.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataCategoryConverter implements JsonConvertible {

    @Override
    public Object fromJSONObject(final JSONObject jsonObject) throws JSONException {

        // A null JSONObject yields null rather than an error; a missing or mistyped key makes
        // getInt or getString throw JSONException.
        DataCategory category = null;
        if (jsonObject != null) {
            final int id = jsonObject.getInt("id");
            final String name = jsonObject.getString("name");
            final String description = jsonObject.getString("description");
            // The constructor takes name, id, description, which differs from the order the keys
            // are read.
            category = new DataCategory(
                    name,
                    id,
                    description
            );
        }

        return category;
    }

    @Override
    public Object fromJson(final String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return fromJSONObject(new JSONObject(json));
    }

    @Override
    public JSONObject toJSONObject(final Object value) {

        // The cast throws ClassCastException for any value that is not a DataCategory.
        final DataCategory dataCategory = (DataCategory) value;
        final JSONObject json = new JSONObject();
        try {
            json.put("id", dataCategory.id);
            json.put("name", dataCategory.name);
            json.put("description", dataCategory.description);
        } catch (final JSONException e) {
            throw rethrow(e);
        }

        return json;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown unchanged
        // and the method never returns.
        throw (T) thrown;
    }

}
