/*
 * JSON adapter for ThrowableTrace that can only write: toJSONObject turns the frames deque into a
 * "frames" array, while both read methods end in a JSONException.
 */
package io.privonor.wave;

import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FramesJsonAdapter implements JsonConvertible {
    /**
     * Every call throws, so no ThrowableTrace can be read back through this adapter.
     */
    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJSONObject(JSONObject jSONObject) throws JSONException {
        throw new JSONException("Unsupported");
    }

    @Override // io.privonor.wave.JsonConvertible
    public final ThrowableTrace fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        return (ThrowableTrace) fromJSONObject(new JSONObject(json));
    }

    @Override // io.privonor.wave.JsonConvertible
    public final JSONObject toJSONObject(Object value) {
        try {
            ThrowableTrace throwableTrace = (ThrowableTrace) value;
            Intrinsics.checkNotNullParameter(throwableTrace, "value");
            JSONObject jSONObject = new JSONObject();
            // Frames are written in the deque's iteration order, head first; WireMessage entries
            // become nested objects and any other value is put as it is.
            ArrayDeque arrayDeque = throwableTrace.frames;
            Intrinsics.checkNotNullParameter(arrayDeque, "list");
            JSONArray jSONArray = new JSONArray();
            Iterator it = arrayDeque.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof WireMessage) {
                    next = ((WireMessage) next).toJSONObject();
                }
                jSONArray.put(next);
            }
            // put returns this same object, so the result is {"frames": [...]}, with an empty
            // array for an empty deque.
            JSONObject put = jSONObject.put("frames", jSONArray);
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            return put;
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis, and the
            // JSONException reaches callers unwrapped even though the method declares none.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
