/*
 * Converts a BillingRequest to and from JSON, storing the encoded NotifyRequest as a string under
 * "request" and the revenue as a number under "adRevenue". fromJson also accepts input that is not
 * JSON and decodes the whole string as protobuf bytes with no revenue. Failures not handled that
 * way are rethrown unchecked through sneakyThrow.
 */
package io.privonor.wave;

import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class RevenueRequestJsonConverter implements JsonConvertible {
    @Override
    public final Object fromJSONObject(JSONObject jSONObject) {
        try {
            NotifyRequest notifyRequest;
            // A null JSON object skips decoding, and the method then returns null.
            if (jSONObject == null) {
                notifyRequest = null;
            } else {
                ProtoAdapter protoAdapter = NotifyRequest.ADAPTER;
                String string = jSONObject.getString("request");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // ISO-8859-1 maps each char from 0 to 255 to one byte, so bytes that toJSONObject
                // turned into chars come back unchanged.
                byte[] bytes = string.getBytes(Charsets.ISO_8859_1);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                notifyRequest = (NotifyRequest) protoAdapter.decode(bytes);
            }
            if (jSONObject == null) {
                return null;
            }
            // getDouble throws when adRevenue is missing or not numeric, and that JSONException is
            // rethrown.
            Double d = jSONObject.getDouble("adRevenue");
            BillingRequest billingRequest = new BillingRequest(notifyRequest, d);
            return billingRequest;
        } catch (JSONException | IOException error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final Object fromJson(String str) {
        NotifyRequest notifyRequest;
        BillingRequest billingRequest = null;
        Intrinsics.checkNotNullParameter(str, "json");
        try {
            JSONObject jSONObject = new JSONObject(str);
            ProtoAdapter protoAdapter = NotifyRequest.ADAPTER;
            String string = jSONObject.getString("request");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            byte[] bytes = string.getBytes(Charsets.ISO_8859_1);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            notifyRequest = (NotifyRequest) protoAdapter.decode(bytes);
            // A missing or non-numeric adRevenue throws JSONException here as well, which sends
            // control to the raw-bytes fallback below.
            Double d = jSONObject.getDouble("adRevenue");
            billingRequest = new BillingRequest(notifyRequest, d);
        } catch (JSONException error) {
            // Not a JSON wrapper: treat the value as the raw encoded request
            try {
                ProtoAdapter protoAdapter = NotifyRequest.ADAPTER;
                byte[] bytes = str.getBytes(Charsets.ISO_8859_1);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                notifyRequest = (NotifyRequest) protoAdapter.decode(bytes);
                // Raw input carries no revenue, so adRevenue is null. If this decode also fails,
                // the exception is swallowed and null is returned.
                billingRequest = new BillingRequest(notifyRequest, null);
            } catch (Exception ignored) {
            }
        } catch (IOException error) {
            // An IOException from decoding inside a well-formed JSON wrapper does not fall back to
            // raw decoding; it is rethrown unchecked.
            throw sneakyThrow(error);
        }
        return billingRequest;
    }

    @Override
    public final JSONObject toJSONObject(Object obj) {
        try {
            BillingRequest billingRequest = (BillingRequest) obj;
            Intrinsics.checkNotNullParameter(billingRequest, "value");
            JSONObject jSONObject = new JSONObject();
            // The encoded bytes become a String through ISO-8859-1, one char per byte, so fromJson
            // can restore them exactly.
            jSONObject.put("request", new String(((ProtoAdapter) NotifyRequest.ADAPTER).encode(billingRequest.notifyRequest), Charsets.ISO_8859_1));
            jSONObject.put("adRevenue", billingRequest.adRevenue);
            return jSONObject;
        } catch (JSONException error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is tested at runtime and the original
        // exception is thrown as is. The RuntimeException return type exists only so callers can
        // write throw.
        throw (T) thrown;
    }
}
