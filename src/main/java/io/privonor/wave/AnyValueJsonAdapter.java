/*
 * Converts AdResponseExtraValue to and from a flat JSON object with optional anyValue,
 * stringValue, intValue, longValue and floatValue keys. The anyValue entry is itself a JSON string
 * holding a typeUrl and the payload bytes. Those bytes are stored as an ISO-8859-1 string, so each
 * byte becomes one character and reads back unchanged. fromJson parses text and hands the object
 * to fromJSONObject, and toJSONObject writes the value back.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnyValueJsonAdapter implements JsonConvertible {
    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJSONObject(JSONObject object) throws JSONException {
        AnyExtra parseAnyExtra;
        Object fromJSONObject = null;
        if (object == null) {
            return null;
        }
        String optString = object.optString("anyValue");
        // optString gives "" for a missing key, so an empty string and a missing key both become
        // null.
        String anyValueString = optString.length() > 0 ? optString : null;
        if (anyValueString != null) {
            Intrinsics.checkNotNullParameter(anyValueString, "json");
            // The nested JSON must hold both typeUrl and value; a missing one throws
            // JSONException.
            JSONObject json = new JSONObject(anyValueString);
            String string = json.getString("typeUrl");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ByteString.Companion companion = ByteString.Companion;
            String string2 = json.getString("value");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // ISO-8859-1 maps each character to one byte, so the character U+00FF becomes the byte
            // 0xFF.
            ByteString encode = companion.encodeString(string2, Charsets.ISO_8859_1);
            parseAnyExtra = new AnyExtra(string, encode);
        } else {
            parseAnyExtra = null;
        }
        String optString2 = object.optString("stringValue");
        String stringValueString = optString2.length() > 0 ? optString2 : null;
        Integer intValue = object.has("intValue") ? Integer.valueOf(object.getInt("intValue")) : null;
        Long longValue = object.has("longValue") ? Long.valueOf(object.getLong("longValue")) : null;
        // Read as a double and narrowed to float, so precision beyond float is lost.
        Float floatValue = object.has("floatValue") ? Float.valueOf((float) object.getDouble("floatValue")) : null;
        fromJSONObject = new AdResponseExtraValue(parseAnyExtra, stringValueString, intValue, longValue, floatValue);
        return fromJSONObject;
    }

    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return (AdResponseExtraValue) fromJSONObject(new JSONObject(json));
    }

    @Override // io.privonor.wave.JsonConvertible
    public final JSONObject toJSONObject(Object value) {
        try {
            // A value that is not an AdResponseExtraValue fails this cast, and the exception is
            // rethrown unchanged.
            AdResponseExtraValue extraValue = (AdResponseExtraValue) value;
            Intrinsics.checkNotNullParameter(extraValue, "value");
            JSONObject json = new JSONObject();
            AnyExtra anyExtra = extraValue.anyValue;
            String anyJsonString = null;
            if (anyExtra != null) {
                Intrinsics.checkNotNullParameter(anyExtra, "value");
                JSONObject json2 = new JSONObject();
                json2.put("typeUrl", anyExtra.typeUrl);
                json2.put("value", anyExtra.value.string(Charsets.ISO_8859_1));
                String jsonString = json2.toString();
                Intrinsics.checkNotNullExpressionValue(jsonString, "toString(...)");
                anyJsonString = jsonString;
            }
            // org.json's put removes the key when given null, so unset fields are left out,
            // matching how fromJSONObject treats absent keys.
            json.put("anyValue", anyJsonString);
            json.put("stringValue", extraValue.stringValue);
            json.put("intValue", extraValue.intValue);
            json.put("longValue", extraValue.longValue);
            json.put("floatValue", extraValue.floatValue);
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
