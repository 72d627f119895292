/*
 * Converts VastMediaFile values to and from org.json objects. fromJson parses the text and
 * delegates to fromJSONObject. That method requires a "value" string, maps empty or missing
 * optional strings to null, and defaults missing numbers to 0 and booleans to false. toJSONObject
 * writes each field back under the same key and rethrows any failure unchecked.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaFileJsonAdapter implements JsonConvertible {
    @Override
    public final VastMediaFile fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return (VastMediaFile) fromJSONObject(new JSONObject(json));
    }

    @Override
    public final Object fromJSONObject(JSONObject jsonObject) throws JSONException {
        VastMediaFile vastMediaFile;
        // A null object returns null instead of throwing.
        if (jsonObject != null) {
            // getString throws JSONException when "value" is absent, so that key is the only
            // required one.
            String string = jsonObject.getString("value");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // optString gives an empty string for a missing key, so the length check treats
            // missing and empty alike as null.
            String optString = jsonObject.optString("id");
            Intrinsics.checkNotNull(optString);
            String str = null;
            if (optString.length() <= 0) {
                optString = null;
            }
            String optString2 = jsonObject.optString("delivery");
            Intrinsics.checkNotNull(optString2);
            if (optString2.length() <= 0) {
                optString2 = null;
            }
            String optString3 = jsonObject.optString("type");
            Intrinsics.checkNotNull(optString3);
            if (optString3.length() <= 0) {
                optString3 = null;
            }
            // Missing numeric keys become 0 and missing booleans false; e.g. {"value":"a"} gives
            // bitrate, width and height 0 with scalable false.
            int optInt = jsonObject.optInt("bitrate");
            int optInt2 = jsonObject.optInt("width");
            int optInt3 = jsonObject.optInt("height");
            boolean optBoolean = jsonObject.optBoolean("scalable");
            boolean optBoolean2 = jsonObject.optBoolean("maintainAspectRatio");
            String optString4 = jsonObject.optString("apiFramework");
            Intrinsics.checkNotNull(optString4);
            if (optString4.length() <= 0) {
                optString4 = null;
            }
            String optString5 = jsonObject.optString("mediaLocalPath");
            Intrinsics.checkNotNull(optString5);
            if (optString5.length() > 0) {
                str = optString5;
            }
            // The duration default is written out as 0, the same value optInt would give for a
            // missing key.
            vastMediaFile = new VastMediaFile(string, optString, optString2, optString3, optInt, optInt2, optInt3, optBoolean, optBoolean2, optString4, str, jsonObject.optInt("duration", 0));
        } else {
            vastMediaFile = null;
        }
        return vastMediaFile;
    }

    @Override
    public final JSONObject toJSONObject(Object obj) {
        try {
            VastMediaFile vastMediaFile = (VastMediaFile) obj;
            Intrinsics.checkNotNullParameter(vastMediaFile, "value");
            JSONObject jSONObject = new JSONObject();
            // org.json's put removes the key when the value is null. Null strings are therefore
            // omitted, and reading them back gives null again through the empty-string check.
            jSONObject.put("value", vastMediaFile.value);
            jSONObject.put("id", vastMediaFile.id);
            jSONObject.put("delivery", vastMediaFile.delivery);
            jSONObject.put("type", vastMediaFile.type);
            jSONObject.put("bitrate", vastMediaFile.bitrate);
            jSONObject.put("width", vastMediaFile.width);
            jSONObject.put("height", vastMediaFile.height);
            jSONObject.put("scalable", vastMediaFile.scalable);
            jSONObject.put("maintainAspectRatio", vastMediaFile.maintainAspectRatio);
            jSONObject.put("apiFramework", vastMediaFile.apiFramework);
            jSONObject.put("mediaLocalPath", vastMediaFile.mediaLocalPath);
            jSONObject.put("duration", vastMediaFile.duration);
            return jSONObject;
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
