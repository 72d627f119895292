/*
 * Converts UIOptions, a video config plus an end-card state, to and from org.json objects.
 * fromJSONObject needs a "video" object, parsed by VideoConfig.JSON_ADAPTER, and an "endCard"
 * object with a "hide" flag and an optional skip button. A missing part makes it throw, and every
 * exception is rethrown unchecked. toJSONObject lets each part serialize itself.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoEndCardJsonAdapter implements JsonConvertible {
    @Override
    public final UIOptions fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return (UIOptions) fromJSONObject(new JSONObject(json));
    }

    @Override
    public final Object fromJSONObject(JSONObject jsonObject) throws JSONException {
        try {
            Object result = null;
            // A null object returns null.
            if (jsonObject != null) {
                VideoConfig fromJSONObject = (VideoConfig) VideoConfig.JSON_ADAPTER.fromJSONObject(jsonObject.getJSONObject("video"));
                if (fromJSONObject == null) {
                    // A null result from the video adapter becomes a bare Exception, which the
                    // catch below rethrows unchanged.
                    throw new Exception();
                }
                EndCardState fromJSONObject2 = null;
                // getJSONObject throws when "endCard" is absent or not an object.
                JSONObject optJSONObject = jsonObject.getJSONObject("endCard");
                if (optJSONObject != null) {
                    // getBoolean makes "hide" required inside endCard.
                    boolean z = optJSONObject.getBoolean("hide");
                    JSONObject optJSONObject2 = optJSONObject.optJSONObject("skipButton");
                    SkipButton2 skipButton = null;
                    if (optJSONObject2 != null) {
                        Intrinsics.checkNotNull(optJSONObject2);
                        // The type string must match a SkipButtonType constant name exactly;
                        // otherwise valueOf throws IllegalArgumentException.
                        String string = optJSONObject2.getString("type");
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        SkipButtonType valueOf = SkipButtonType.valueOf(string);
                        long optLong = optJSONObject2.optLong("timeout", -1L);
                        // Only a positive timeout is kept; e.g. 5 gives 5L, while 0, a negative
                        // value or a missing key (read as -1) gives null.
                        Long valueOf2 = optLong > 0 ? Long.valueOf(optLong) : null;
                        skipButton = new SkipButton2(valueOf, valueOf2);
                    }
                    fromJSONObject2 = new EndCardState(z, skipButton);
                }
                if (fromJSONObject2 == null) {
                    throw new Exception();
                }
                result = new UIOptions(fromJSONObject, fromJSONObject2);
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final JSONObject toJSONObject(Object obj) {
        try {
            UIOptions uIOptions = (UIOptions) obj;
            Intrinsics.checkNotNullParameter(uIOptions, "value");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("video", uIOptions.video.toJSONObject());
            jSONObject.put("endCard", uIOptions.endCard.toJSONObject());
            return jSONObject;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
