/*
 * Converts an MraidAd to and from org.json objects. fromJSONObject reads the response keys in a
 * fixed order and builds the nested Auction, ExperimentData, Campaign, TestUser and
 * InstallPromptModel values on the way. toJSONObject writes the same values back under the same
 * key names and adds viewType. Both methods catch any Throwable and rethrow it unchanged through
 * sneakyThrow, so checked and unchecked failures reach the caller exactly as they were raised.
 * fromJson is the string entry point and hands the parsed object to fromJSONObject.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseJsonAdapter implements JsonConvertible {
    /**
     * Returns null for a null object. Missing required keys throw JSONException; these are id,
     * type, placementId, bidderName, isPrivonor, impressionTrackers, payloadIdentifier and
     * isOmEnabled.
     */
    @Override
    public final Object fromJSONObject(JSONObject jsonObject) throws JSONException {
        try {
            MraidAd mraidAd;
            InstallPromptModel installPromptModel;
            if (jsonObject != null) {
                String id = jsonObject.getString("id");
                Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                String typeName = jsonObject.getString("type");
                Intrinsics.checkNotNullExpressionValue(typeName, "getString(...)");
                // valueOf needs the exact constant name. An unknown or differently cased type
                // string throws IllegalArgumentException, which passes out of the method
                // unchanged.
                AdType adType = AdType.valueOf(typeName);
                String placementId = jsonObject.getString("placementId");
                Intrinsics.checkNotNullExpressionValue(placementId, "getString(...)");
                String bidderName = jsonObject.getString("bidderName");
                Intrinsics.checkNotNullExpressionValue(bidderName, "getString(...)");
                // The auction object is fetched with optJSONObject, but once it is present all
                // three of its keys (id, bidId and impressionId) are required and read with
                // getString.
                JSONObject auctionJson = jsonObject.optJSONObject("auction");
                Auction auction;
                if (auctionJson != null) {
                    String auctionId = auctionJson.getString("id");
                    Intrinsics.checkNotNullExpressionValue(auctionId, "getString(...)");
                    String bidId = auctionJson.getString("bidId");
                    Intrinsics.checkNotNullExpressionValue(bidId, "getString(...)");
                    String impressionId = auctionJson.getString("impressionId");
                    Intrinsics.checkNotNullExpressionValue(impressionId, "getString(...)");
                    auction = new Auction(auctionId, bidId, impressionId);
                } else {
                    auction = null;
                }
                // A missing auction object ends parsing here with a plain Exception rather than a
                // JSONException. sneakyThrow then passes it on as it is.
                if (auction == null) {
                    throw new Exception();
                }
                JSONObject experimentJson = jsonObject.optJSONObject("experiment");
                ExperimentData experiment;
                if (experimentJson != null) {
                    // Inside experiment every key is optional. optString gives an empty string for
                    // a missing key, and each empty string is stored as null. For example,
                    // {"group":"A"} yields group A, name null and type null.
                    String group = experimentJson.optString("group");
                    Intrinsics.checkNotNull(group);
                    if (group.length() <= 0) {
                        group = null;
                    }
                    String name = experimentJson.optString("name");
                    Intrinsics.checkNotNull(name);
                    if (name.length() <= 0) {
                        name = null;
                    }
                    String experimentType = experimentJson.optString("type");
                    Intrinsics.checkNotNull(experimentType);
                    if (experimentType.length() <= 0) {
                        experimentType = null;
                    }
                    experiment = new ExperimentData(group, name, experimentType);
                } else {
                    experiment = null;
                }
                // As with auction, an absent experiment object makes the whole parse throw.
                if (experiment == null) {
                    throw new Exception();
                }
                // -1 is the fallback for a missing key or for a value optInt cannot read as a
                // number, and any negative result becomes null. So 0 stays 0, an absent key gives
                // null, and -5 in the JSON also gives null.
                Integer experimentsPartition = Integer.valueOf(jsonObject.optInt("experimentsPartition", -1));
                if (experimentsPartition.intValue() < 0) {
                    experimentsPartition = null;
                }
                // An absent experiments array is replaced by an empty one, so the resulting list
                // is empty rather than null.
                JSONArray experimentsJson = jsonObject.optJSONArray("experiments");
                if (experimentsJson == null) {
                    experimentsJson = new JSONArray();
                } else {
                    Intrinsics.checkNotNull(experimentsJson);
                }
                JSONArray jsonArray = experimentsJson;
                // Each index from 0 up to length minus one is mapped through ExperimentGetter, and
                // the results are collected in index order.
                List experiments = SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, jsonArray.length())), new ExperimentGetter(jsonArray)));
                JSONObject campaignJson = jsonObject.optJSONObject("campaign");
                Campaign campaign;
                // All four campaign strings are optional, and an empty string is stored as null,
                // the same rule used for experiment.
                if (campaignJson != null) {
                    String campaignId = campaignJson.optString("id");
                    Intrinsics.checkNotNull(campaignId);
                    if (campaignId.length() <= 0) {
                        campaignId = null;
                    }
                    String creativeId = campaignJson.optString("creativeId");
                    Intrinsics.checkNotNull(creativeId);
                    if (creativeId.length() <= 0) {
                        creativeId = null;
                    }
                    String appBundle = campaignJson.optString("appBundle");
                    Intrinsics.checkNotNull(appBundle);
                    if (appBundle.length() <= 0) {
                        appBundle = null;
                    }
                    String language = campaignJson.optString("language");
                    Intrinsics.checkNotNull(language);
                    if (language.length() <= 0) {
                        language = null;
                    }
                    campaign = new Campaign(campaignId, creativeId, appBundle, language);
                } else {
                    campaign = null;
                }
                // A missing campaign object throws, just as a missing auction or experiment does.
                if (campaign == null) {
                    throw new Exception();
                }
                JSONObject testUserJson = jsonObject.optJSONObject("testUser");
                TestUser testUser;
                if (testUserJson != null) {
                    // Both flags default to false when absent, so an empty testUser object still
                    // yields a TestUser.
                    Boolean active = testUserJson.optBoolean("active", false);
                    Boolean realistic = testUserJson.optBoolean("realistic", false);
                    testUser = new TestUser(active, realistic);
                } else {
                    testUser = null;
                }
                // A missing testUser object throws, which makes all four nested objects mandatory
                // even though they are fetched with optJSONObject.
                if (testUser == null) {
                    throw new Exception();
                }
                boolean isPrivonor = jsonObject.getBoolean("isPrivonor");
                JSONObject responseExtrasJson = jsonObject.optJSONObject("responseExtras");
                // Absent extras are treated as an empty object, which produces an empty map.
                if (responseExtrasJson == null) {
                    responseExtrasJson = new JSONObject();
                } else {
                    Intrinsics.checkNotNull(responseExtrasJson);
                }
                AnyValueJsonAdapter extraValueAdapter = AdResponseExtraValue.COMPANION;
                // The LinkedHashMap keeps extras in the order the key iterator returns them.
                Iterator<String> keys = responseExtrasJson.keys();
                LinkedHashMap responseExtras = new LinkedHashMap();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Each extras value must itself be a JSON object, because getJSONObject throws
                    // for anything else. A null result from the adapter aborts the whole parse.
                    // For example, an unreadable value under key k fails with the message "map key
                    // k was unable to parse value".
                    Object extraValue = extraValueAdapter.fromJSONObject(responseExtrasJson.getJSONObject(key));
                    if (extraValue == null) {
                        StringBuilder sb = new StringBuilder("map key ");
                        sb.append(key);
                        sb.append(" was unable to parse value");
                        throw new JSONException(sb.toString());
                    }
                    Intrinsics.checkNotNull(key);
                    responseExtras.put(key, extraValue);
                }
                // Both URLs are optional, and an empty string is stored as null.
                String privonorViewUrl = jsonObject.optString("privonorViewUrl");
                Intrinsics.checkNotNull(privonorViewUrl);
                if (privonorViewUrl.length() <= 0) {
                    privonorViewUrl = null;
                }
                String privonorClickUrl = jsonObject.optString("privonorClickUrl");
                Intrinsics.checkNotNull(privonorClickUrl);
                if (privonorClickUrl.length() <= 0) {
                    privonorClickUrl = null;
                }
                // impressionTrackers is required. Each element is read through StringArrayAccessor
                // by index, and an empty array gives an empty list.
                JSONArray impressionTrackersJson = jsonObject.getJSONArray("impressionTrackers");
                Intrinsics.checkNotNullExpressionValue(impressionTrackersJson, "getJSONArray(...)");
                List impressionTrackers = SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, impressionTrackersJson.length())), new StringArrayAccessor(impressionTrackersJson)));
                String payloadIdentifier = jsonObject.getString("payloadIdentifier");
                Intrinsics.checkNotNullExpressionValue(payloadIdentifier, "getString(...)");
                boolean isOmEnabled = jsonObject.getBoolean("isOmEnabled");
                // The MraidAd is built first. installPrompt is read afterwards and assigned to
                // renderer, because the constructor does not take it.
                mraidAd = new MraidAd(id, adType, placementId, bidderName, auction, experiment, experimentsPartition, experiments, campaign, testUser, isPrivonor, responseExtras, privonorViewUrl, privonorClickUrl, impressionTrackers, payloadIdentifier, isOmEnabled);
                JSONObject installPromptJson = jsonObject.optJSONObject("installPrompt");
                if (installPromptJson != null) {
                    // installPrompt as a whole is optional, but once it is present all three
                    // strings are required.
                    String templateUrl = installPromptJson.getString("templateUrl");
                    Intrinsics.checkNotNullExpressionValue(templateUrl, "getString(...)");
                    String downloadedTemplatePath = installPromptJson.getString("downloadedTemplatePath");
                    Intrinsics.checkNotNullExpressionValue(downloadedTemplatePath, "getString(...)");
                    String params = installPromptJson.getString("params");
                    Intrinsics.checkNotNullExpressionValue(params, "getString(...)");
                    installPromptModel = new InstallPromptModel(templateUrl, downloadedTemplatePath, params);
                } else {
                    installPromptModel = null;
                }
                mraidAd.renderer = installPromptModel;
            } else {
                // A null input returns null without any exception.
                mraidAd = null;
            }
            return mraidAd;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        // new JSONObject throws JSONException for text that is not a JSON object. Because the
        // parsed object is never null, this method either returns an MraidAd or throws.
        return (MraidAd) fromJSONObject(new JSONObject(json));
    }

    @Override
    public final JSONObject toJSONObject(Object value) {
        try {
            // The cast comes first, so an argument that is not an MraidAd fails with
            // ClassCastException, rethrown unchanged.
            MraidAd mraidAd = (MraidAd) value;
            Intrinsics.checkNotNullParameter(mraidAd, "value");
            JSONObject jsonObject = new JSONObject();
            // MraidAd fields are written under the response key names: rank as
            // experimentsPartition, fallbacks as experiments, skipTracking as isPrivonor, extras
            // as responseExtras, markup and sessionToken as the two URLs, items as
            // impressionTrackers and verified as isOmEnabled.
            jsonObject.put("id", mraidAd.adId);
            jsonObject.put("type", mraidAd.adType.name());
            jsonObject.put("viewType", mraidAd.renderType.name());
            jsonObject.put("placementId", mraidAd.placementId);
            jsonObject.put("bidderName", mraidAd.bidderName);
            jsonObject.put("auction", mraidAd.auction.toJSONObject());
            jsonObject.put("experiment", mraidAd.experiment.toJSONObject());
            jsonObject.put("experimentsPartition", mraidAd.rank);
            List list = mraidAd.fallbacks;
            // A null fallbacks list is written as an empty array, which fromJSONObject reads back
            // as an empty list.
            jsonObject.put("experiments", JsonUtils.toJsonArray(list == null ? CollectionsKt.emptyList() : list));
            jsonObject.put("campaign", mraidAd.campaign.toJSONObject());
            jsonObject.put("testUser", mraidAd.testUser.toJSONObject());
            jsonObject.put("isPrivonor", mraidAd.skipTracking);
            Map map = mraidAd.extras;
            // A null extras map is written as an empty object, so the responseExtras key is always
            // present.
            if (map == null) {
                map = MapsKt.emptyMap();
            }
            jsonObject.put("responseExtras", JsonUtils.toJsonObject(map));
            jsonObject.put("privonorViewUrl", mraidAd.markup);
            jsonObject.put("privonorClickUrl", mraidAd.sessionToken);
            jsonObject.put("impressionTrackers", JsonUtils.toJsonArray(mraidAd.items));
            jsonObject.put("payloadIdentifier", mraidAd.payloadIdentifier);
            InstallPromptModel installPrompt = mraidAd.renderer;
            // org.json's put removes the key when the value is null, so an ad without a renderer
            // has no installPrompt entry. fromJSONObject then reads it back as null.
            jsonObject.put("installPrompt", installPrompt != null ? installPrompt.toJSONObject() : null);
            jsonObject.put("isOmEnabled", mraidAd.verified);
            return jsonObject;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never throws
        // ClassCastException. The declared RuntimeException return only lets callers write throw
        // sneakyThrow(...) so the compiler sees that branch end.
        throw (T) thrown;
    }
}
