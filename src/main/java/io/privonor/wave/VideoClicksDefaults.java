/*
 * Converts VideoClicks to a JSON object with the keys clickThrough, clickTrackings and
 * customClicks, and back again. fromJson parses the text and passes it to fromJSONObject. That
 * method returns null for a null object, turns an empty or absent clickThrough into null, and
 * turns an absent list into an empty one.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts VideoClicks to and from JSON: the click-through URL and the click-tracking and
 * custom-click URL lists. A missing URL or list reads back as null or empty.
 */
public final class VideoClicksDefaults implements JsonConvertible {
    @Override // io.privonor.wave.JsonConvertible
    public final JSONObject toJSONObject(Object obj) {
        VideoClicks videoClicks = (VideoClicks) obj;
        Intrinsics.checkNotNullParameter(videoClicks, "value");
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a null clickThrough is left out
            // of the output.
            json.put("clickThrough", videoClicks.clickThrough);
            json.put("clickTrackings", new JSONArray(videoClicks.clickTrackings));
            json.put("customClicks", new JSONArray(videoClicks.customClicks));
        } catch (JSONException e) {
            // JSONException is checked, so here it is rethrown as an unchecked exception.
            throw new IllegalStateException(e);
        }
        return json;
    }

    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJSONObject(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        // optString gives an empty string when the key is missing, which the next line maps to
        // null.
        String clickThrough = json.optString("clickThrough");
        return new VideoClicks(clickThrough.length() == 0 ? null : clickThrough, strings(json.optJSONArray("clickTrackings")), strings(json.optJSONArray("customClicks")));
    }

    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJson(String str) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "json");
        return fromJSONObject(new JSONObject(str));
    }

    public static List strings(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        }
        return list;
    }
}
