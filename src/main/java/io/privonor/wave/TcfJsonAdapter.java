/*
 * Converts a TcfModel to and from JSON. The Wire-encoded TcfConfig proto goes under "tcf", and the
 * settings object goes under "tcfConfig" when parsed, or as text under "rawConfig" otherwise.
 * fromJson parses the text and then delegates to fromJSONObject. Both directions catch any
 * throwable and pass it on unchanged through rethrow, so JSON and proto decoding errors reach the
 * caller without being wrapped.
 */
package io.privonor.wave;

import com.squareup.wire.ProtoAdapter;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class TcfJsonAdapter implements JsonConvertible {
    @Override
    public final Object fromJSONObject(JSONObject jsonObject) {
        try {
            if (jsonObject == null) {
                return null;
            }
            // the TCF proto is stored as its raw bytes in an ISO-8859-1 string
            ProtoAdapter adapter = TcfConfig.ADAPTER;
            // ISO-8859-1 maps each byte value from 0 to 255 to exactly one char and back, so the
            // proto bytes survive the string round trip intact; getString throws when "tcf" is
            // absent.
            byte[] bytes = jsonObject.getString("tcf").getBytes(Charsets.ISO_8859_1);
            TcfConfig tcf = (TcfConfig) adapter.decode(bytes);
            TCFConfig tcfConfig = null;
            JSONObject tcfJson = jsonObject.optJSONObject("tcfConfig");
            if (tcfJson != null) {
                tcfConfig = (TCFConfig) TCFConfig.JSON_ADAPTER.fromJSONObject(tcfJson);
            }
            // fall back to the raw config string when no parsed config is present
            if (tcfConfig == null) {
                // The null default makes an absent key give null instead of an empty string, so
                // the model is then built with no config.
                String rawString = jsonObject.optString("rawConfig", null);
                if (rawString != null) {
                    tcfConfig = (TCFConfig) TCFConfig.JSON_ADAPTER.fromJSONObject(new JSONObject(rawString));
                }
            }
            return new TcfModel(tcf, tcfConfig, 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object fromJson(String json) throws JSONException {
        // new JSONObject throws JSONException on malformed text, and the cast holds because
        // fromJSONObject only returns TcfModel or null.
        return (TcfModel) fromJSONObject(new JSONObject(json));
    }

    @Override
    public final JSONObject toJSONObject(Object value) {
        try {
            TcfModel model = (TcfModel) value;
            JSONObject jsonObject = new JSONObject();
            // Encodes with the same adapter and charset that fromJSONObject decodes with, keeping
            // the two directions symmetric.
            jsonObject.put("tcf", new String(((ProtoAdapter) TcfConfig.ADAPTER).encode(model.tcf), Charsets.ISO_8859_1));
            WireMessage tcfConfig = model.tcfConfig;
            // Only one config form is written: the parsed config when present, otherwise the raw
            // string, and neither when both are null.
            if (tcfConfig != null) {
                jsonObject.put("tcfConfig", tcfConfig.toJSONObject());
            } else {
                String rawConfig = model.rawConfig;
                if (rawConfig != null) {
                    jsonObject.put("rawConfig", rawConfig);
                }
            }
            return jsonObject;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at runtime, so the original throwable propagates as it is,
        // checked exceptions included; since the method never returns, callers write throw
        // rethrow(...) only so their catch blocks end in a throw.
        throw (T) thrown;
    }
}
