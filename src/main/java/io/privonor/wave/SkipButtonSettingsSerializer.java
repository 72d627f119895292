/*
 * Converts an EndCardState to and from JSON with a "hide" boolean and an optional "skipButton"
 * object. Writing delegates the skip button to its own toJSONObject. Reading rebuilds a
 * SkipButton2 from its "type" name and an optional positive "timeout".
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkipButtonSettingsSerializer implements JsonConvertible {
    @Override
    public final JSONObject toJSONObject(Object obj) {
        try {
            EndCardState endCardState = (EndCardState) obj;
            Intrinsics.checkNotNullParameter(endCardState, "value");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("hide", endCardState.hide);
            WireMessage productInfo = endCardState.skipButton;
            // org.json's put with a null value removes the key, so a missing skip button leaves
            // "skipButton" out. On read, optJSONObject turns that absence back into null.
            jsonObject.put("skipButton", productInfo != null ? productInfo.toJSONObject() : null);
            return jsonObject;
        } catch (Throwable throwable) {
            // A JSONException from put is rethrown as is, without a throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object fromJSONObject(JSONObject jsonObject) throws JSONException {
        String typeName;
        EndCardState endCardState = null;
        // A null object yields null, not an empty state.
        if (jsonObject != null) {
            // getBoolean throws JSONException when "hide" is missing or cannot be read as a
            // boolean.
            boolean hide = jsonObject.getBoolean("hide");
            JSONObject skipButtonObject = jsonObject.optJSONObject("skipButton");
            SkipButton2 skipButton = null;
            if (skipButtonObject != null) {
                typeName = skipButtonObject.getString("type");
                Intrinsics.checkNotNullExpressionValue(typeName, "getString(...)");
                // valueOf needs the exact constant name and throws IllegalArgumentException
                // otherwise.
                SkipButtonType type = SkipButtonType.valueOf(typeName);
                // A missing or non-numeric timeout falls back to -1. Every value of 0 or less
                // becomes null, so 0 or -1 gives null, while 5 stays 5.
                Long timeout = Long.valueOf(skipButtonObject.optLong("timeout", -1L));
                if (!(timeout.longValue() > 0)) {
                    timeout = null;
                }
                skipButton = new SkipButton2(type, timeout);
            }
            endCardState = new EndCardState(hide, skipButton);
        }
        return endCardState;
    }

    @Override
    public final Object fromJson(String str) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "json");
        // The JSONObject constructor throws on malformed text. It never passes null, so this path
        // never returns null.
        return (EndCardState) fromJSONObject(new JSONObject(str));
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
