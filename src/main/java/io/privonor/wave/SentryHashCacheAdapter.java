/*
 * Converts SentryHashCache to a JSONObject and back. fromJson parses the string and hands it to
 * fromJSONObject, so both read paths apply the same key checks.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON form of a cached Sentry hash, under the keys SentryReporter reads back: hash, createdAt
 * and timeout.
 */
public final class SentryHashCacheAdapter implements JsonConvertible<SentryHashCache> {

    @Override
    public final JSONObject toJSONObject(SentryHashCache value) {
        try {
            Intrinsics.checkNotNullParameter(value, "value");
            JSONObject put = new JSONObject().put("hash", value.hash).put("createdAt", value.createdAt).put("timeout", value.timeout);
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            return put;
        } catch (JSONException e) {
            // The checked exception is rethrown as IllegalStateException, so callers need not
            // handle it.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final SentryHashCache fromJSONObject(JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        // getString and getLong throw JSONException when a key is missing or cannot be converted,
        // so a partial entry fails instead of taking defaults.
        return new SentryHashCache(jsonObject.getString("hash"), jsonObject.getLong("createdAt"), jsonObject.getLong("timeout"));
    }

    @Override
    public final SentryHashCache fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return fromJSONObject(new JSONObject(json));
    }
}
