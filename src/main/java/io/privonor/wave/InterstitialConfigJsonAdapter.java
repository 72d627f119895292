/*
 * Maps VideoConfig to and from org.json objects, turning missing or placeholder values into null
 * on input. fromJson parses a string and delegates to fromJSONObject; toJSONObject goes the other
 * way and rethrows any failure without declaring it.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class InterstitialConfigJsonAdapter implements JsonConvertible {
    @Override
    public final Object fromJSONObject(JSONObject jsonObject) throws JSONException {
        // A null object yields null rather than an empty config.
        if (jsonObject != null) {
            String installButtonIcon = jsonObject.optString("installButtonIcon");
            Intrinsics.checkNotNull(installButtonIcon);
            SkipButton2 skipButton = null;
            // optString returns an empty string for a missing key, so an empty icon is treated as
            // absent.
            if (!(installButtonIcon.length() > 0)) {
                installButtonIcon = null;
            }
            // The default of -1 marks a missing timeout, and any value of zero or below becomes
            // null; for example, both 0 and -5 give no timeout.
            Long installButtonTimeout = Long.valueOf(jsonObject.optLong("installButtonTimeout", -1));
            if (!(installButtonTimeout.longValue() > 0)) {
                installButtonTimeout = null;
            }
            JSONObject skipButtonJson = jsonObject.optJSONObject("skipButton");
            if (skipButtonJson != null) {
                Intrinsics.checkNotNull(skipButtonJson);
                // Unlike the other keys, type is required. getString throws JSONException if it is
                // missing, and valueOf throws IllegalArgumentException for a name that is not a
                // SkipButtonType constant.
                String type = skipButtonJson.getString("type");
                Intrinsics.checkNotNullExpressionValue(type, "getString(...)");
                SkipButtonType skipButtonType = SkipButtonType.valueOf(type);
                Long timeout = Long.valueOf(skipButtonJson.optLong("timeout", -1));
                if (timeout.longValue() <= 0) {
                    timeout = null;
                }
                skipButton = new SkipButton2(skipButtonType, timeout);
            }
            String completionTypeName = jsonObject.optString("completionType");
            Intrinsics.checkNotNull(completionTypeName);
            if (!(completionTypeName.length() > 0)) {
                completionTypeName = null;
            }
            CompletionType completionType = null;
            if (completionTypeName != null) {
                // valueOf needs the exact constant name, including case; an unknown name throws
                // IllegalArgumentException.
                completionType = CompletionType.valueOf(completionTypeName);
            }
            return new VideoConfig(installButtonIcon, installButtonTimeout, skipButton, completionType);
        }
        return null;
    }

    @Override
    public final Object fromJson(String str) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "json");
        return (VideoConfig) fromJSONObject(new JSONObject(str));
    }

    @Override
    public final JSONObject toJSONObject(Object obj) {
        // Any throwable raised here is rethrown unchanged, including a ClassCastException for an
        // argument that is not a VideoConfig.
        try {
            VideoConfig videoConfig = (VideoConfig) obj;
            Intrinsics.checkNotNullParameter(videoConfig, "value");
            JSONObject jsonObject = new JSONObject();
            // JSONObject.put with a null value removes the key, so null fields are left out of the
            // output rather than written as JSON null.
            jsonObject.put("installButtonIcon", videoConfig.installButtonIcon);
            jsonObject.put("installButtonTimeout", videoConfig.installButtonTimeout);
            WireMessage skipButton = videoConfig.skipButton;
            jsonObject.put("skipButton", skipButton != null ? skipButton.toJSONObject() : null);
            CompletionType completionType = videoConfig.completionType;
            jsonObject.put("completionType", completionType != null ? completionType.name() : null);
            return jsonObject;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked JSONException without declaring it on the interface method.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
