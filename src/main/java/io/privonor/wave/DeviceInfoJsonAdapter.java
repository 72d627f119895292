/*
 * Converts a DeviceInfo2 into a JSONObject, writing each field only when it holds a value; reading
 * back is not supported. A checked JSONException from put is rethrown unchecked, so toJSONObject
 * keeps the interface's signature.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoJsonAdapter implements JsonConvertible {
    @Override
    public final Object fromJSONObject(JSONObject jSONObject) throws JSONException {
        // Decoding always fails. fromJson first parses the text, so malformed text throws from the
        // JSONObject constructor, and valid text then throws this exception.
        throw new JSONException("Unsupported");
    }

    @Override
    public final Object fromJson(String str) throws JSONException {
        Object result;
        Intrinsics.checkNotNullParameter(str, "json");
        result = fromJSONObject(new JSONObject(str));
        return result;
    }

    @Override
    public final JSONObject toJSONObject(Object obj) {
        try {
            DeviceInfo2 obj2 = (DeviceInfo2) obj;
            Intrinsics.checkNotNullParameter(obj2, "value");
            JSONObject jSONObject = new JSONObject();
            String str = obj2.osName;
            // A null or blank string counts as absent and its key is omitted. For example, an
            // osName of "  " leaves out "name". The same rule applies to the next three strings.
            if (!(str != null && !StringsKt.isBlank(str))) {
                str = null;
            }
            if (str != null) {
                jSONObject.put("name", obj2.osName);
            }
            String str2 = obj2.osVersion;
            if (!(str2 != null && !StringsKt.isBlank(str2))) {
                str2 = null;
            }
            if (str2 != null) {
                jSONObject.put("version", obj2.osVersion);
            }
            String str3 = obj2.buildId;
            if (!(str3 != null && !StringsKt.isBlank(str3))) {
                str3 = null;
            }
            if (str3 != null) {
                jSONObject.put("build", obj2.buildId);
            }
            String str4 = obj2.deviceId;
            if (!(str4 != null && !StringsKt.isBlank(str4))) {
                str4 = null;
            }
            if (str4 != null) {
                jSONObject.put("kernel_version", obj2.deviceId);
            }
            Boolean bool = obj2.trackingEnabled;
            // The Boolean is written whenever it is non-null, so false is still emitted.
            if (bool != null) {
                jSONObject.put("rooted", bool.booleanValue());
            }
            return jSONObject;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
