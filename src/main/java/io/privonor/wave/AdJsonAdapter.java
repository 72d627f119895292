/*
 * Converts an ad description between JSON and AdItem. fromJSONObject reads required fields with
 * getString, getBoolean and getJSONArray, so a missing one throws JSONException. The nested
 * auction, experiment, campaign and testUser objects and the vastModel are also needed: if any is
 * absent or parses to null, a bare Exception ends the parse. Optional strings that read as empty
 * become null, and nested objects are built either inline or through other adapters'
 * fromJSONObject. toJSONObject writes the same keys back from AdItem fields. Both methods catch
 * every Throwable and rethrow it unchanged through sneakyThrow, so checked exceptions escape
 * without being declared.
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

public final class AdJsonAdapter implements JsonConvertible {
    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJSONObject(JSONObject json) throws JSONException {
        try {
            // A null input returns null instead of throwing; fromJson never reaches this case
            // because it always passes a freshly built object.
            if (json == null) {
                return null;
            }
            String id = json.getString("id");
            // AdType.valueOf needs the exact constant name, so an unknown or differently cased
            // type string throws IllegalArgumentException, which is rethrown as is.
            AdType adType = AdType.valueOf(json.getString("type"));
            String placementId = json.getString("placementId");
            String bidderName = json.getString("bidderName");
            JSONObject auctionJson = json.optJSONObject("auction");
            Auction auction = null;
            if (auctionJson != null) {
                String auctionId = auctionJson.getString("id");
                Intrinsics.checkNotNullExpressionValue(auctionId, "getString(...)");
                String bidId = auctionJson.getString("bidId");
                Intrinsics.checkNotNullExpressionValue(bidId, "getString(...)");
                String impressionId = auctionJson.getString("impressionId");
                Intrinsics.checkNotNullExpressionValue(impressionId, "getString(...)");
                auction = new Auction(auctionId, bidId, impressionId);
            }
            // An absent auction object leaves auction null and aborts the whole parse; the same
            // pattern makes experiment, campaign and testUser mandatory even though they are read
            // with optJSONObject.
            if (auction == null) {
                throw new Exception();
            }
            JSONObject experimentJson = json.optJSONObject("experiment");
            ExperimentData experimentData = null;
            if (experimentJson != null) {
                // optString returns "" for a missing key, so each of these fields maps both a
                // missing and an empty value to null, while a non-empty string is kept as is.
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
                String type = experimentJson.optString("type");
                Intrinsics.checkNotNull(type);
                experimentData = new ExperimentData(group, name, type.length() > 0 ? type : null);
            }
            if (experimentData == null) {
                throw new Exception();
            }
            // The -1 default marks absence: any negative partition, read or defaulted, becomes
            // null, so a value of 3 gives 3 while a missing key or -1 gives null.
            Integer experimentsPartition = Integer.valueOf(json.optInt("experimentsPartition", -1));
            if (experimentsPartition.intValue() < 0) {
                experimentsPartition = null;
            }
            // A missing experiments array is treated as empty, which gives an empty list rather
            // than null.
            JSONArray experimentsJson = json.optJSONArray("experiments");
            if (experimentsJson == null) {
                experimentsJson = new JSONArray();
            } else {
                Intrinsics.checkNotNull(experimentsJson);
            }
            // Maps the indices 0 until length through ExperimentGetter2, which holds the array,
            // and materialises the result with toList, so the list keeps the array's order.
            List experiments = SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, experimentsJson.length())), new ExperimentGetter2(experimentsJson)));
            JSONObject campaignJson = json.optJSONObject("campaign");
            Campaign campaign = null;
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
                campaign = new Campaign(campaignId, creativeId, appBundle, language.length() > 0 ? language : null);
            }
            if (campaign == null) {
                throw new Exception();
            }
            JSONObject testUserJson = json.optJSONObject("testUser");
            TestUser testUser = null;
            if (testUserJson != null) {
                // Both testUser flags default to false when absent, but the testUser object itself
                // must be present.
                testUser = new TestUser(testUserJson.optBoolean("active", false), testUserJson.optBoolean("realistic", false));
            }
            if (testUser == null) {
                throw new Exception();
            }
            boolean isPrivonor = json.getBoolean("isPrivonor");
            String privonorClickUrl = json.optString("privonorClickUrl");
            Intrinsics.checkNotNull(privonorClickUrl);
            if (privonorClickUrl.length() <= 0) {
                privonorClickUrl = null;
            }
            JSONObject extrasJson = json.optJSONObject("responseExtras");
            if (extrasJson == null) {
                extrasJson = new JSONObject();
            } else {
                Intrinsics.checkNotNull(extrasJson);
            }
            // Each responseExtras value must itself be a JSON object, since getJSONObject throws
            // for any other type. It is decoded by AdResponseExtraValue.COMPANION, and a null
            // result fails with a JSONException naming the key. The LinkedHashMap keeps entries in
            // the order keys() returns them.
            AnyValueJsonAdapter extraAdapter = AdResponseExtraValue.COMPANION;
            Iterator<String> keys = extrasJson.keys();
            LinkedHashMap responseExtras = new LinkedHashMap();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = extraAdapter.fromJSONObject(extrasJson.getJSONObject(key));
                if (value == null) {
                    throw new JSONException("map key " + key + " was unable to parse value");
                }
                responseExtras.put(key, value);
            }
            // Unlike experiments, impressionTrackers is required, so a missing array throws.
            // JsonArrayStringGetter maps each index to an element in the same way as the
            // experiments list.
            JSONArray trackersJson = json.getJSONArray("impressionTrackers");
            Intrinsics.checkNotNullExpressionValue(trackersJson, "getJSONArray(...)");
            List impressionTrackers = SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(RangesKt.until(0, trackersJson.length())), new JsonArrayStringGetter(trackersJson)));
            String payloadIdentifier = json.getString("payloadIdentifier");
            // vastModel must be present in the JSON, because getJSONObject throws otherwise, and
            // must also parse to a non-null value.
            VastModel vastModel = (VastModel) VastModel.ADAPTER.fromJSONObject(json.getJSONObject("vastModel"));
            if (vastModel == null) {
                throw new Exception();
            }
            // uiOptions is truly optional: a missing object leaves it null without failing.
            JSONObject uiOptionsJson = json.optJSONObject("uiOptions");
            UIOptions uiOptions = uiOptionsJson != null ? (UIOptions) UIOptions.ADAPTER.fromJSONObject(uiOptionsJson) : null;
            // Unlike the other optional strings, this one is not turned into null, so a missing
            // key yields an empty string.
            String iconLocalPath = json.optString("videoInstallButtonIconLocalPath");
            boolean isOmEnabled = json.getBoolean("isOmEnabled");
            // These checks only assert non-null; the values came from getString, which throws on a
            // missing key before control reaches here.
            Intrinsics.checkNotNull(id);
            Intrinsics.checkNotNull(placementId);
            Intrinsics.checkNotNull(bidderName);
            Intrinsics.checkNotNull(payloadIdentifier);
            AdItem adItem = new AdItem(id, adType, placementId, bidderName, auction, experimentData, experimentsPartition, experiments, campaign, testUser, isPrivonor, privonorClickUrl, responseExtras, impressionTrackers, payloadIdentifier, isOmEnabled, vastModel, uiOptions, iconLocalPath);
            // installPrompt is optional as a whole, but if it is present all three of its strings
            // are required. It is not a constructor argument, so it is assigned to renderer after
            // the AdItem is built, and toJSONObject reads it back from renderer under the same
            // key.
            JSONObject installPromptJson = json.optJSONObject("installPrompt");
            InstallPromptModel installPromptModel;
            if (installPromptJson != null) {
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
            adItem.renderer = installPromptModel;
            return adItem;
        } catch (Throwable throwable) {
            // Catching Throwable covers JSONException, IllegalArgumentException and the bare
            // Exception thrown above alike, and rethrows each without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override // io.privonor.wave.JsonConvertible
    public final Object fromJson(String json) throws JSONException {
        Intrinsics.checkNotNullParameter(json, "json");
        // The JSONObject constructor throws JSONException on malformed text; the cast only narrows
        // the result type.
        return (AdItem) fromJSONObject(new JSONObject(json));
    }

    @Override // io.privonor.wave.JsonConvertible
    public final JSONObject toJSONObject(Object obj) {
        try {
            // obj must be an AdItem; any other type throws ClassCastException, which the catch
            // below rethrows.
            AdItem adItem = (AdItem) obj;
            Intrinsics.checkNotNullParameter(adItem, "value");
            JSONObject json = new JSONObject();
            json.put("id", adItem.adId);
            json.put("type", adItem.adType.name());
            json.put("viewType", adItem.renderType.name());
            json.put("placementId", adItem.placementId);
            json.put("bidderName", adItem.bidderName);
            json.put("auction", adItem.auction.toJSONObject());
            json.put("experiment", adItem.experiment.toJSONObject());
            // The keys keep the JSON names that fromJSONObject reads, while the AdItem fields
            // behind them are named differently. For example, rank supplies experimentsPartition,
            // skipTracking supplies isPrivonor and sessionToken supplies privonorClickUrl.
            json.put("experimentsPartition", adItem.rank);
            // Null fallbacks and extras are written as an empty array and an empty object, which
            // the reader turns back into an empty list and an empty map.
            List list = adItem.fallbacks;
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            json.put("experiments", JsonUtils.toJsonArray(list));
            json.put("campaign", adItem.campaign.toJSONObject());
            json.put("testUser", adItem.testUser.toJSONObject());
            json.put("isPrivonor", adItem.skipTracking);
            json.put("privonorClickUrl", adItem.sessionToken);
            Map map = adItem.extras;
            if (map == null) {
                map = MapsKt.emptyMap();
            }
            json.put("responseExtras", JsonUtils.toJsonObject(map));
            json.put("impressionTrackers", new JSONArray(adItem.items));
            json.put("payloadIdentifier", adItem.payloadIdentifier);
            json.put("isOmEnabled", adItem.verified);
            json.put("vastModel", adItem.vastModel.toJSONObject());
            WireMessage uiOptions = adItem.tracking;
            // org.json's put removes the key when given null, so a missing uiOptions or
            // installPrompt leaves the key out, which matches the optional reads in
            // fromJSONObject.
            json.put("uiOptions", uiOptions == null ? null : uiOptions.toJSONObject());
            json.put("videoInstallButtonIconLocalPath", adItem.vastUrl);
            WireMessage installPrompt = adItem.renderer;
            json.put("installPrompt", installPrompt == null ? null : installPrompt.toJSONObject());
            return json;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, as the Kotlin original does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so it never fails and the original throwable
        // propagates as is. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(...), although the method never returns.
        throw (T) thrown;
    }
}
