/*
 * Converts stack frames to JSON in one direction only. toJSONObject writes six fields of a
 * StackFrame, while fromJson parses the text and then always fails, because fromJSONObject throws.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class StackFrameJsonAdapter implements JsonConvertible {
    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJson(String json) {
        try {
            Intrinsics.checkNotNullParameter(json, "json");
            return fromJSONObject(new JSONObject(json));
        } catch (Throwable throwable) {
            // Any failure, whether a parse error on malformed text or the Unsupported
            // JSONException, is rethrown unchanged and not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override // io.privonor.wave.JsonConvertible
    public final JSONObject toJSONObject(Object obj) {
        try {
            StackFrame value = (StackFrame) obj;
            Intrinsics.checkNotNullParameter(value, "value");
            // Keys are fixed: methodName goes under function, className under module, sourceFile
            // under filename and fileName under abs_path. With org.json, a null value passed to
            // put leaves that key out of the object.
            JSONObject put = new JSONObject().put("function", value.methodName).put("module", value.className).put("filename", value.sourceFile).put("abs_path", value.fileName).put("lineno", value.lineNumber).put("in_app", value.isProjectFrame);
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            return put;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJSONObject(JSONObject jsonObject) throws JSONException {
        throw new JSONException("Unsupported");
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
