/*
 * Converts AdBase values to and from JSON, choosing the concrete codec by view type in both
 * directions. Ordinal 0 goes through AdItem.companion and ordinal 1 through MraidAd.FACTORY. In
 * JSON the type is stored as the viewType name string.
 */
package io.privonor.wave;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewTypeJsonAdapter implements JsonConvertible {
    @Override
    public final Object fromJSONObject(JSONObject json) throws JSONException {
        AdBase ad;
        if (json != null) {
            String string = json.getString("viewType");
            // getString throws JSONException when viewType is absent, and valueOf throws
            // IllegalArgumentException for a name RenderType lacks.
            switch (RenderType.valueOf(string).ordinal()) {
                case 0:
                    ad = (AdBase) AdItem.companion.fromJSONObject(json);
                    break;
                case 1:
                    ad = (AdBase) MraidAd.FACTORY.fromJSONObject(json);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // A null object yields null; fromJson never reaches this branch, since it always
            // builds a JSONObject.
            ad = null;
        }
        return ad;
    }

    @Override
    public final Object fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        // Malformed text throws JSONException from the JSONObject constructor.
        return (AdBase) fromJSONObject(new JSONObject(json));
    }

    @Override
    public final JSONObject toJSONObject(Object obj) {
        AdBase value = (AdBase) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // The codec follows the value's own viewType, so the cast below throws ClassCastException
        // if that type disagrees with the value's class.
        switch (value.viewType.ordinal()) {
            case 0:
                return AdItem.companion.toJSONObject((AdItem) value);
            case 1:
                return MraidAd.FACTORY.toJSONObject((MraidAd) value);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
