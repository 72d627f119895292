/*
 * Write-only JSON codec: toJSONObject turns a ThrowableChain's causes into an object with a
 * "values" array, converting WireMessage elements with their own toJSONObject and putting any
 * other element as it is. Reading is not supported, so fromJson always ends in an exception,
 * either from parsing or from fromJSONObject. Errors in both directions are rethrown unchanged.
 */
package io.privonor.wave;

import java.util.ArrayDeque;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ValuesJsonCodec implements JsonConvertible {
    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJSONObject(JSONObject jSONObject) throws JSONException {
        throw new JSONException("Unsupported");
    }

    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJson(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "json");
            return fromJSONObject(new JSONObject(str));
        } catch (Throwable th) {
            // sneakyThrow lets a checked JSONException escape a method that declares none, and the
            // surrounding throw is never actually reached.
            throw sneakyThrow(th);
        }
    }

    @Override // io.privonor.wave.JsonConvertible
    public final JSONObject toJSONObject(Object obj) {
        try {
            ThrowableChain throwableList = (ThrowableChain) obj;
            Intrinsics.checkNotNullParameter(throwableList, "value");
            JSONObject jSONObject = new JSONObject();
            ArrayDeque<?> list = throwableList.causes;
            Intrinsics.checkNotNullParameter(list, "list");
            JSONArray jSONArray = new JSONArray();
            // Elements keep the deque's iteration order, head first, and an empty deque gives an
            // empty array.
            for (Object obj2 : list) {
                if (obj2 instanceof WireMessage) {
                    obj2 = ((WireMessage) obj2).toJSONObject();
                }
                jSONArray.put(obj2);
            }
            JSONObject put = jSONObject.put("values", jSONArray);
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            return put;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is,
        // whether checked or unchecked.
        throw (T) thrown;
    }
}
