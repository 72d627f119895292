/*
 * Serialises a DataProviderSnapshot into a JSONObject with one key per field; reading JSON back is
 * not supported. Checked JSONExceptions raised inside fromJson and toJSONObject are rethrown
 * through sneakyThrow, so neither method declares them.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataProviderSnapshotJsonAdapter implements JsonConvertible {
    @Override
    public final Object fromJSONObject(JSONObject jSONObject) throws JSONException {
        // Every call fails, so fromJson can never return a value.
        throw new JSONException("Unsupported");
    }

    @Override
    public final Object fromJson(String json) {
        // A NullPointerException for a null json, and a JSONException from malformed input or from
        // fromJSONObject, all leave this method as thrown.
        try {
            Intrinsics.checkNotNullParameter(json, "json");
            return fromJSONObject(new JSONObject(json));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final JSONObject toJSONObject(Object obj) {
        try {
            // A null value fails checkNotNullParameter and an object of another type fails the
            // cast; either error leaves through sneakyThrow unchanged.
            DataProviderSnapshot dataProviderSnapshot = (DataProviderSnapshot) obj;
            Intrinsics.checkNotNullParameter(dataProviderSnapshot, "value");
            // name is the only string key written without a null check; JSONObject.put removes the
            // key when given null, so a null userId leaves name absent.
            JSONObject put = new JSONObject().put("name", dataProviderSnapshot.userId);
            String str = dataProviderSnapshot.mediaId;
            // Each nullable field from here on is put only when present, so a missing key means
            // the field was null, not a JSON null.
            if (str != null) {
                put.put("family", str);
            }
            String str2 = dataProviderSnapshot.sessionId;
            if (str2 != null) {
                put.put("model", str2);
            }
            String str3 = dataProviderSnapshot.deviceId;
            if (str3 != null) {
                put.put("model_id", str3);
            }
            String str4 = dataProviderSnapshot.countryCode;
            if (str4 != null) {
                put.put("arch", str4);
            }
            Double d = dataProviderSnapshot.price;
            if (d != null) {
                // put with a double throws JSONException for NaN or infinite values, and that
                // exception leaves through sneakyThrow.
                put.put("battery_level", d.doubleValue());
            }
            String str5 = dataProviderSnapshot.networkName;
            if (str5 != null) {
                put.put("manufacturer", str5);
            }
            String str6 = dataProviderSnapshot.headline;
            if (str6 != null) {
                put.put("screen_resolution", str6);
            }
            put.put("screen_height_pixels", dataProviderSnapshot.width);
            put.put("screen_width_pixels", dataProviderSnapshot.height);
            Boolean bool = dataProviderSnapshot.muted;
            if (bool != null) {
                put.put("online", bool.booleanValue());
            }
            Boolean bool2 = dataProviderSnapshot.autoplay;
            if (bool2 != null) {
                put.put("charging", bool2.booleanValue());
            }
            Boolean bool3 = dataProviderSnapshot.skippable;
            if (bool3 != null) {
                put.put("simulator", bool3.booleanValue());
            }
            Long l = dataProviderSnapshot.totalDuration;
            if (l != null) {
                put.put("memory_size", l.longValue());
            }
            Long l2 = dataProviderSnapshot.startTimestamp;
            if (l2 != null) {
                put.put("free_memory", l2.longValue());
            }
            Long l3 = dataProviderSnapshot.endTimestamp;
            if (l3 != null) {
                put.put("usable_memory", l3.longValue());
            }
            Long l4 = dataProviderSnapshot.viewCount;
            if (l4 != null) {
                put.put("storage_size", l4.longValue());
            }
            Long l5 = dataProviderSnapshot.loadTime;
            if (l5 != null) {
                put.put("free_storage", l5.longValue());
            }
            Long l6 = dataProviderSnapshot.clickCount;
            if (l6 != null) {
                put.put("external_storage_size", l6.longValue());
            }
            Long l7 = dataProviderSnapshot.impressionCount;
            if (l7 != null) {
                put.put("external_free_storage", l7.longValue());
            }
            String str7 = dataProviderSnapshot.bidToken;
            if (str7 != null) {
                put.put("boot_time", str7);
            }
            String str8 = dataProviderSnapshot.timeZoneId;
            if (str8 != null) {
                put.put("timezone", str8);
            }
            String str9 = dataProviderSnapshot.placementName;
            if (str9 != null) {
                put.put("language", str9);
            }
            Integer num = dataProviderSnapshot.priority;
            if (num != null) {
                put.put("processor_count", num.intValue());
            }
            String str10 = dataProviderSnapshot.language;
            if (str10 != null) {
                put.put("device_type", str10);
            }
            // put is the JSONObject itself, because put returns its receiver, so this check cannot
            // fail.
            Intrinsics.checkNotNull(put);
            return put;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
