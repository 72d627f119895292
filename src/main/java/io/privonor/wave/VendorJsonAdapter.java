/*
 * Converts vendor records between Vendor objects and org.json objects. Parsing reads required keys
 * strictly and optional ones leniently. Any failure within one vendor yields null after a debug
 * log rather than an exception, and fromJson first parses the text into an object. Serialization
 * always writes the required fields, omits optional ones that are null, converts list items
 * through toJSONArray and rethrows JSON errors unchecked.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VendorJsonAdapter implements JsonConvertible {

    /**
     * Null input returns null. The keys id, name, usesCookies, cookieRefresh, usesNonCookieAccess
     * and urls are required: a get call throws when one is missing or of the wrong type, and the
     * catch turns that into null.
     */
    private static final Vendor fromJSONObject2(JSONObject json) {
        Object obj;
        if (json != null) {
            try {
                int intValue = json.getInt("id");
                String string = json.getString("name");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                JSONArray optJSONArray = json.optJSONArray("purposes");
                // Each optional array maps indices from 0 until its length through its own reader.
                // A missing key gives a null list while [] gives an empty one, and the writer
                // keeps that difference.
                List list = optJSONArray != null ? (List) SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, optJSONArray.length())), new JsonArrayIntReader(optJSONArray))) : null;
                JSONArray optJSONArray2 = json.optJSONArray("legIntPurposes");
                List list2 = optJSONArray2 != null ? (List) SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, optJSONArray2.length())), new JsonArrayIntGetter2(optJSONArray2))) : null;
                JSONArray optJSONArray3 = json.optJSONArray("flexiblePurposes");
                List list3 = optJSONArray3 != null ? (List) SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, optJSONArray3.length())), new ArrayItemGetter(optJSONArray3))) : null;
                JSONArray optJSONArray4 = json.optJSONArray("specialPurposes");
                List list4 = optJSONArray4 != null ? (List) SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, optJSONArray4.length())), new JsonIntGetter(optJSONArray4))) : null;
                JSONArray optJSONArray5 = json.optJSONArray("features");
                List list5 = optJSONArray5 != null ? (List) SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, optJSONArray5.length())), new JsonIntAccessor2(optJSONArray5))) : null;
                JSONArray optJSONArray6 = json.optJSONArray("specialFeatures");
                List list6 = optJSONArray6 != null ? (List) SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, optJSONArray6.length())), new JsonArrayIntGetter(optJSONArray6))) : null;
                // An absent or null key leaves this null, so a vendor without the key is written
                // back without "cookieMaxAgeSeconds".
                Integer intNullable = json.isNull("cookieMaxAgeSeconds") ? null : Integer.valueOf(json.optInt("cookieMaxAgeSeconds"));
                boolean z = json.getBoolean("usesCookies");
                boolean z2 = json.getBoolean("cookieRefresh");
                boolean z3 = json.getBoolean("usesNonCookieAccess");
                JSONObject optJSONObject = json.optJSONObject("dataRetention");
                // The dataRetention object is parsed by DataRetention.ADAPTER; a missing or
                // non-object value leaves it null.
                DataRetention dataRetention = optJSONObject != null ? (DataRetention) DataRetention.ADAPTER.fromJSONObject(optJSONObject) : null;
                JSONArray jSONArray = json.getJSONArray("urls");
                Intrinsics.checkNotNullExpressionValue(jSONArray, "getJSONArray(...)");
                int length = jSONArray.length();
                ArrayList arrayList = new ArrayList();
                Iterator it = RangesKt.until(0, length).iterator();
                while (it.hasNext()) {
                    int nextInt = ((IntIterator) it).nextInt();
                    JSONObject jSONObject = jSONArray.getJSONObject(nextInt);
                    // getJSONObject throws on a non-object element, which fails the whole vendor.
                    // Within each link, langId and privacy are required and a missing legIntClaim
                    // becomes an empty string.
                    PolicyLink policyLink = jSONObject != null ? new PolicyLink(jSONObject.getString("langId"), jSONObject.getString("privacy"), jSONObject.optString("legIntClaim")) : null;
                    if (policyLink != null) {
                        arrayList.add(policyLink);
                    }
                }
                JSONArray optJSONArray7 = json.optJSONArray("dataDeclaration");
                List list7 = optJSONArray7 != null ? (List) SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, optJSONArray7.length())), new JsonIntGetter2(optJSONArray7))) : null;
                // optString gives an empty string for a missing key, so this value is never null
                // after parsing and is written back as an empty string.
                String optString = json.optString("deviceStorageDisclosureUrl");
                // The two missing flags default differently: enabled to false, legIntEnabled to
                // true.
                boolean optBoolean = json.optBoolean("enabled", false);
                obj = new Vendor(intValue, string, list, list2, list3, list4, list5, list6, intNullable, z, z2, z3, dataRetention, arrayList, list7, optString, optBoolean, json.optBoolean("legIntEnabled", true));
            } catch (Exception e) {
                Lazy lazy = WaveLogger.logger;
                WaveLogger.logDebug("Vendor#fromJSONObject: error parsing " + json);
                e.printStackTrace();
                obj = null;
            }
            return (Vendor) obj;
        }
        return null;
    }

    @Override
    public final Object fromJSONObject(JSONObject json) {
        return fromJSONObject2(json);
    }

    @Override
    public final Object fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        // Malformed text throws JSONException here, before the per-vendor catch, so this path
        // fails loudly where fromJSONObject returns null.
        JSONObject jSONObject = new JSONObject(json);
        return (Vendor) fromJSONObject2(jSONObject);
    }

    @Override
    public final JSONObject toJSONObject(Object obj) {
        try {
            Vendor vendor = (Vendor) obj;
            // A null value is rejected before any output is built.
            Intrinsics.checkNotNullParameter(vendor, "value");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", vendor.id);
            jSONObject.put("name", vendor.name);
            List<?> list = vendor.purposes;
            if (list != null) {
                jSONObject.put("purposes", toJSONArray(list));
            }
            List<?> list2 = vendor.legIntPurposes;
            if (list2 != null) {
                jSONObject.put("legIntPurposes", toJSONArray(list2));
            }
            List<?> list3 = vendor.flexiblePurposes;
            if (list3 != null) {
                jSONObject.put("flexiblePurposes", toJSONArray(list3));
            }
            List<?> list4 = vendor.specialPurposes;
            if (list4 != null) {
                jSONObject.put("specialPurposes", toJSONArray(list4));
            }
            List<?> list5 = vendor.features;
            if (list5 != null) {
                jSONObject.put("features", toJSONArray(list5));
            }
            List<?> list6 = vendor.specialFeatures;
            if (list6 != null) {
                jSONObject.put("specialFeatures", toJSONArray(list6));
            }
            // Null optional fields are skipped entirely; a vendor with purposes [1, 2] and no
            // features writes "purposes":[1,2] and no "features" key.
            Integer num = vendor.cookieMaxAgeSeconds;
            if (num != null) {
                jSONObject.put("cookieMaxAgeSeconds", num.intValue());
            }
            // The booleans and urls are always written, matching the keys the parser requires.
            jSONObject.put("usesCookies", vendor.usesCookies);
            jSONObject.put("cookieRefresh", vendor.cookieRefresh);
            jSONObject.put("usesNonCookieAccess", vendor.usesNonCookieAccess);
            DataRetention dataRetention = vendor.dataRetention;
            if (dataRetention != null) {
                jSONObject.put("dataRetention", dataRetention.toJSONObject());
            }
            jSONObject.put("urls", toJSONArray(vendor.urls));
            List<?> list7 = vendor.dataDeclaration;
            if (list7 != null) {
                jSONObject.put("dataDeclaration", toJSONArray(list7));
            }
            String str = vendor.deviceStorageDisclosureUrl;
            if (str != null) {
                jSONObject.put("deviceStorageDisclosureUrl", str);
            }
            jSONObject.put("enabled", vendor.enabled);
            jSONObject.put("legIntEnabled", vendor.legIntEnabled);
            return jSONObject;
        } catch (JSONException e) {
            // The checked JSONException escapes unwrapped even though toJSONObject does not
            // declare it.
            throw sneakyThrow(e);
        }
    }

    // Serializable items are written as nested objects, anything else as is
    private static JSONArray toJSONArray(Collection<?> list) {
        JSONArray array = new JSONArray();
        for (Object item : list) {
            // Items that are WireMessage become nested objects; numbers and strings are stored as
            // they are, so [3, 5] stays [3, 5].
            if (item instanceof WireMessage) {
                item = ((WireMessage) item).toJSONObject();
            }
            array.put(item);
        }
        return array;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast is erased, the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
