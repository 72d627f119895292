/*
 * Converts RetrievedAd to and from JSON. The RequestAdResponse is encoded as protobuf bytes and
 * stored as a string, next to the createdAt value. ISO-8859-1 maps every byte 0–255 to exactly one
 * char and back, so the bytes survive the round trip through a Java String. Both directions must
 * use the same charset.
 */
package io.privonor.wave;

import com.squareup.wire.ProtoAdapter;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseJsonAdapter implements JsonConvertible<RetrievedAd> {
    @Override
    public final RetrievedAd fromJSONObject(JSONObject jSONObject) {
        try {
            RetrievedAd retrievedAd;
            // A null JSONObject yields a null ad instead of an error.
            if (jSONObject != null) {
                ProtoAdapter protoAdapter = RequestAdResponse.ADAPTER;
                // getString and getLong throw JSONException when "response" or "createdAt" is
                // missing.
                String string = jSONObject.getString("response");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Charset charset = Charsets.ISO_8859_1;
                byte[] bytes = string.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                retrievedAd = new RetrievedAd((RequestAdResponse) protoAdapter.decode(bytes), jSONObject.getLong("createdAt"));
            } else {
                retrievedAd = null;
            }
            return retrievedAd;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final RetrievedAd fromJson(String str) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "json");
        JSONObject jSONObject = new JSONObject(str);
        return (RetrievedAd) fromJSONObject(jSONObject);
    }

    @Override
    public final JSONObject toJSONObject(RetrievedAd obj) {
        try {
            RetrievedAd retrievedAd = (RetrievedAd) obj;
            Intrinsics.checkNotNullParameter(retrievedAd, "value");
            JSONObject jSONObject = new JSONObject();
            ProtoAdapter protoAdapter = RequestAdResponse.ADAPTER;
            RequestAdResponse requestAdResponse = retrievedAd.response;
            Charset charset = Charsets.ISO_8859_1;
            // Decoded later by fromJSONObject with the same ISO-8859-1 charset.
            jSONObject.put("response", new String(protoAdapter.encode((Object) requestAdResponse), charset));
            jSONObject.put("createdAt", retrievedAd.createdAt);
            return jSONObject;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates; the
        // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
        // sees the method exit.
        throw (T) thrown;
    }
}
