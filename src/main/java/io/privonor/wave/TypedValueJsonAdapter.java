/*
 * JSON converter for AnyExtra values, stored as an object with a typeUrl string and a value
 * string. The value bytes are mapped to and from that string with ISO-8859-1, which maps each byte
 * 0 to 255 to exactly one char, so any byte sequence survives a round trip.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypedValueJsonAdapter implements JsonConvertible {

    @Override
    public Object fromJSONObject(JSONObject object) throws JSONException {
        AnyExtra anyExtra;
        // A null object yields null rather than an exception; a missing typeUrl or value key makes
        // getString throw JSONException.
        if (object != null) {
            String typeUrl = object.getString("typeUrl");
            Intrinsics.checkNotNullExpressionValue(typeUrl, "getString(...)");
            ByteString.Companion companion = ByteString.Companion;
            String encodedValue = object.getString("value");
            Intrinsics.checkNotNullExpressionValue(encodedValue, "getString(...)");
            // ISO-8859-1 turns each char back into one byte; for example a string whose chars are
            // U+0000 and U+00FF gives the bytes 00 FF, while chars above U+00FF cannot be
            // represented and are replaced during encoding.
            anyExtra = new AnyExtra(typeUrl, companion.encodeString(encodedValue, Charsets.ISO_8859_1));
        } else {
            anyExtra = null;
        }
        return anyExtra;
    }

    @Override
    public Object fromJson(String str) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "json");
        // A malformed string throws JSONException from the JSONObject constructor before any field
        // is read.
        return (AnyExtra) fromJSONObject(new JSONObject(str));
    }

    @Override
    public JSONObject toJSONObject(Object obj) {
        try {
            AnyExtra anyExtra = (AnyExtra) obj;
            // A null argument fails here, and that exception, like any JSONException from put, is
            // rethrown unchanged through sneakyThrow.
            Intrinsics.checkNotNullParameter(anyExtra, "value");
            JSONObject object = new JSONObject();
            object.put("typeUrl", anyExtra.typeUrl);
            object.put("value", anyExtra.value.string(Charsets.ISO_8859_1));
            return object;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
