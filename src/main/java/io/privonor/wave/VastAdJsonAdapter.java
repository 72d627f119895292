/*
 * Converts VAST ad models to and from org.json objects. fromJSONObject requires trackingUrls and
 * pickedMediaFile and treats impressions, videoClicks, companion and verifications as optional,
 * and fromJson parses text and then delegates to it. toJSONObject writes the same keys back, and
 * rethrow lets exceptions leave without being declared.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VastAdJsonAdapter implements JsonConvertible {

    @Override
    public Object fromJSONObject(JSONObject jsonObject) throws JSONException {
        VastModel vastModel;
        if (jsonObject != null) {
            // getJSONObject throws JSONException when trackingUrls is absent or is not an object.
            JSONObject trackingUrlsJson = jsonObject.getJSONObject("trackingUrls");
            Intrinsics.checkNotNullExpressionValue(trackingUrlsJson, "getJSONObject(...)");
            Iterator keys = trackingUrlsJson.keys();
            Map linkedHashMap = new LinkedHashMap();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                JSONArray urlArray = trackingUrlsJson.getJSONArray(key);
                Intrinsics.checkNotNullExpressionValue(urlArray, "getJSONArray(...)");
                // Each key maps to the strings read by JsonStringGetter for indices 0 until
                // length, so an empty array gives an empty list. The LinkedHashMap keeps keys in
                // the order that keys() yields them.
                List urls = SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, urlArray.length())), new JsonStringGetter(urlArray)));
                Intrinsics.checkNotNull(key);
                linkedHashMap.put(key, urls);
            }
            // A missing pickedMediaFile throws JSONException, and a null result from its
            // descriptor throws a plain Exception through rethrow, even though only JSONException
            // is declared.
            Object mediaFile = VastMediaFile.DESCRIPTOR.fromJSONObject(jsonObject.getJSONObject("pickedMediaFile"));
            if (mediaFile == null) {
                throw rethrow(new Exception());
            }
            // Missing impressions or verifications arrays are replaced by empty ones, so those
            // lists come out empty rather than null.
            JSONArray impressionsArray = jsonObject.optJSONArray("impressions");
            if (impressionsArray == null) {
                impressionsArray = new JSONArray();
            } else {
                Intrinsics.checkNotNull(impressionsArray);
            }
            List impressions = SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, impressionsArray.length())), JsonStringAtKt.JsonStringAt(impressionsArray)));
            JSONObject videoClicksJson = jsonObject.optJSONObject("videoClicks");
            // videoClicks and companion stay null when their key is absent or does not hold an
            // object.
            VideoClicks videoClicks = videoClicksJson != null ? (VideoClicks) VideoClicks.Companion.fromJSONObject(videoClicksJson) : null;
            JSONObject companionJson = jsonObject.optJSONObject("companion");
            VastCompanion vastCompanion = companionJson != null ? (VastCompanion) VastCompanion.FACTORY.fromJSONObject(companionJson) : null;
            JSONArray verificationsArray = jsonObject.optJSONArray("verifications");
            if (verificationsArray == null) {
                verificationsArray = new JSONArray();
            } else {
                Intrinsics.checkNotNull(verificationsArray);
            }
            int length = verificationsArray.length();
            ArrayList verifications = new ArrayList();
            Iterator it = RangesKt.until(0, length).iterator();
            while (it.hasNext()) {
                // getJSONObject throws when an element is not an object, so one bad verification
                // fails the whole parse. optString gives an empty string for a missing field
                // rather than null.
                JSONObject verificationJson = verificationsArray.getJSONObject(((IntIterator) it).nextInt());
                Verification verification = verificationJson != null ? new Verification(verificationJson.optString("vendor"), verificationJson.optString("javascriptResource"), verificationJson.optString("verificationParameters")) : null;
                if (verification != null) {
                    verifications.add(verification);
                }
            }
            vastModel = new VastModel((LinkedHashMap) linkedHashMap, (VastMediaFile) mediaFile, impressions, videoClicks, vastCompanion, verifications);
        } else {
            vastModel = null;
        }
        return vastModel;
    }

    @Override
    public Object fromJson(String str) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "json");
        // new JSONObject throws JSONException for malformed text.
        return (VastModel) fromJSONObject(new JSONObject(str));
    }

    @Override
    public JSONObject toJSONObject(Object obj) {
        try {
            VastModel vastModel = (VastModel) obj;
            Intrinsics.checkNotNullParameter(vastModel, "value");
            JSONObject jsonObject = new JSONObject();
            // The map constructor wraps each list value as a JSON array.
            jsonObject.put("trackingUrls", new JSONObject(vastModel.trackingUrls));
            jsonObject.put("pickedMediaFile", vastModel.pickedMediaFile.toJSONObject());
            jsonObject.put("impressions", new JSONArray(vastModel.impressions));
            WireMessage productInfo = vastModel.videoClicks;
            // put with a null value removes the key, so an absent videoClicks or companion is left
            // out of the output, matching the optional reads in fromJSONObject.
            jsonObject.put("videoClicks", productInfo != null ? productInfo.toJSONObject() : null);
            WireMessage productInfo2 = vastModel.companion;
            jsonObject.put("companion", productInfo2 != null ? productInfo2.toJSONObject() : null);
            Collection collection = vastModel.verifications;
            // A null verifications list is written as an empty array.
            if (collection == null) {
                collection = CollectionsKt.emptyList();
            }
            Intrinsics.checkNotNullParameter(collection, "list");
            JSONArray jsonArray = new JSONArray();
            for (Object element : collection) {
                WireMessage item = element instanceof WireMessage ? (WireMessage) element : null;
                // Elements that are WireMessage serialize through their own toJSONObject, and
                // anything else is stored as-is.
                jsonArray.put(item != null ? item.toJSONObject() : element);
            }
            jsonObject.put("verifications", jsonArray);
            return jsonObject;
        } catch (JSONException e) {
            // JSONException from put escapes unchecked, since toJSONObject declares no checked
            // exceptions.
            throw rethrow(e);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
