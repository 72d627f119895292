/*
 * Base for messages that convert to JSON through the adapter given at construction; toJsonString
 * serializes the JSONObject that this adapter produces for the instance.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class WireMessage {

    private final JsonConvertible adapter;

    public WireMessage(JsonConvertible adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    public final JsonConvertible getAdapter() {
        return this.adapter;
    }

    public final JSONObject toJSONObject() {
        return this.adapter.toJSONObject(this);
    }

    public final String toJsonString() {
        return toJSONObject().toString();
    }
}
