/*
 * Serializes a ThrowableResponse to a JSON object holding its type, message, nested stack trace
 * and, when present, its package; reading goes one way only, since parsing always ends in a
 * JSONException. Checked exceptions leave both methods through sneakyThrow without being declared.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorJsonAdapter implements JsonConvertible<ThrowableResponse> {

    @Override
    public final JSONObject toJSONObject(ThrowableResponse value) {
        try {
            Intrinsics.checkNotNullParameter(value, "value");
            JSONObject put = new JSONObject().put("type", value.exceptionName).put("value", value.message).put("stacktrace", value.stackTrace.toJSONObject());
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            // A blank package, such as one made only of spaces, leaves the module key out
            // entirely.
            if (StringsKt.isBlank(value.exceptionPackage)) {
                return put;
            }
            put.put("module", value.exceptionPackage);
            return put;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ThrowableResponse fromJSONObject(JSONObject jsonObject) throws JSONException {
        throw new JSONException("Unsupported");
    }

    @Override
    public final ThrowableResponse fromJson(String json) {
        try {
            Intrinsics.checkNotNullParameter(json, "json");
            // Even well-formed JSON fails here, because fromJSONObject throws the Unsupported
            // exception, which reaches the caller as the same exception object.
            return fromJSONObject(new JSONObject(json));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
