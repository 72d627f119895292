/*
 * Converts a vendor list document between JSON and GvlModel. fromJSONObject reads three version
 * numbers and a lastUpdated timestamp. It then parses the required purposes, stacks and vendors
 * maps and the optional specialPurposes, features, specialFeatures and dataCategories maps, and
 * each map keeps its keys in JSON iteration order. toJSONObject writes the same keys back, leaving
 * out optional maps that are null and writing lastUpdated as a millisecond count. Checked
 * exceptions raised inside methods that cannot declare them are rethrown unchecked through
 * sneakyThrow.
 */
package io.privonor.wave;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VendorListParser implements JsonConvertible<GvlModel> {
    @Override
    public final GvlModel fromJSONObject(JSONObject input) throws JSONException {
        // A null object yields a null model rather than an exception.
        if (input == null) return null;

        Date lastUpdated;
        // get throws JSONException when lastUpdated is absent; a value that is present is handled
        // by its runtime type.
        Object lastUpdatedAny = input.get("lastUpdated");

        if (lastUpdatedAny instanceof String) {
            DateTimeFormatter formatter = DateUtils2.FORMATTER;
            // The text must be year-month-day, a literal T, hours, minutes and seconds, and a
            // literal Z, and it is read as UTC. SimpleDateFormat is not thread-safe, so a fresh
            // instance is made on each call.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                lastUpdated = format.parse((String) lastUpdatedAny);
            } catch (ParseException e) {
                // ParseException is a checked exception that this method does not declare, so
                // sneakyThrow lets it escape unchanged.
                throw sneakyThrow(e);
            }
        } else if (lastUpdatedAny instanceof Long) {
            // A Long is taken as milliseconds since the epoch, the form toJSONObject writes.
            lastUpdated = new Date((long) lastUpdatedAny);
        } else {
            // Any other type falls back to the time of parsing.
            lastUpdated = new Date();
        }

        // getInt throws JSONException when the key is missing or its value cannot be read as a
        // number.
        int gvlSpecificationVersion = input.getInt("gvlSpecificationVersion");
        int vendorListVersion = input.getInt("vendorListVersion");
        int tcfPolicyVersion = input.getInt("tcfPolicyVersion");

        // purposes is required and throws when absent; the three optional maps come back null
        // instead.
        Map<String, GvlDetailModel> purposes = parseDetailModelMap(input, "purposes");
        Map<String, GvlDetailModel> specialPurposes = parseDetailModelMapOptional(input, "specialPurposes");
        Map<String, GvlDetailModel> features = parseDetailModelMapOptional(input, "features");
        Map<String, GvlDetailModel> specialFeatures = parseDetailModelMapOptional(input, "specialFeatures");

        // stacks is required, while dataCategories is optional and may be null.
        Map<String, StackDefinition> stacks = parseStackDefinitionMap(input, "stacks");
        Map<String, DataCategory> dataCategories = parseDataCategoryMapOptional(input, "dataCategories");

        JSONObject vendorsRoot = input.getJSONObject("vendors");
        VendorJsonAdapter adapter = Vendor.ADAPTER;
        // Vendors are parsed inline with Vendor.ADAPTER and keyed in JSON iteration order.
        Iterator<String> vendorKeys = vendorsRoot.keys();
        Map<String, Vendor> vendors = new LinkedHashMap<>();
        while (vendorKeys.hasNext()) {
            String key = vendorKeys.next();
            Object vendor = adapter.fromJSONObject(vendorsRoot.getJSONObject(key));
            // A null result from the adapter aborts the whole parse, with the failing key named in
            // the message.
            if (vendor == null) {
                throw new JSONException("map key " + key + " was unable to parse value");
            }
            vendors.put(key, (Vendor) vendor);
        }

        return new GvlModel(
                gvlSpecificationVersion,
                vendorListVersion,
                tcfPolicyVersion,
                lastUpdated,
                purposes,
                specialPurposes,
                features,
                specialFeatures,
                stacks,
                dataCategories,
                vendors
        );

    }

    /**
     * Reads one required object of detail entries; a missing map or a non-object entry throws from
     * getJSONObject.
     */
    private Map<String, GvlDetailModel> parseDetailModelMap(JSONObject baseInput, String mapName) throws JSONException {
        JSONObject jsonRoot = baseInput.getJSONObject(mapName);
        Iterator<String> keys = jsonRoot.keys();
        Map<String, GvlDetailModel> result = new LinkedHashMap<>();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject json = jsonRoot.getJSONObject(key);
            if (json == null) {
                throw new JSONException("map key " + key + " was unable to parse value");
            }

            // illustrations are built by mapping each array index through JsonArrayGetter, so a
            // two-element array gives the range 0 until 2, that is, indices 0 and 1. A missing
            // enabled defaults to false and a missing legIntEnabled to true.
            result.put(key, new GvlDetailModel(
                    json.getInt("id"),
                    json.getString("name"),
                    json.getString("description"),
                    SequencesKt.toList(SequencesKt.map(
                            CollectionsKt.asSequence(RangesKt.until(0, json.getJSONArray("illustrations").length())),
                            new JsonArrayGetter(json.getJSONArray("illustrations"))
                    )),
                    json.optBoolean("enabled", false),
                    json.optBoolean("legIntEnabled", true)
            ));
        }
        return result;
    }

    private Map<String, GvlDetailModel> parseDetailModelMapOptional(JSONObject baseInput, String mapName) throws JSONException {
        // optJSONObject only tests whether the map is present; a present map is then read again by
        // the required-map parser, which throws on bad entries.
        JSONObject jsonRoot = baseInput.optJSONObject(mapName);
        if (jsonRoot == null) return null;
        return parseDetailModelMap(baseInput, mapName);
    }

    /**
     * Each stack needs id, name, description and a purposes integer array. specialFeatures is
     * optional and stays null when absent, whereas an empty array gives an empty list.
     */
    private Map<String, StackDefinition> parseStackDefinitionMap(JSONObject baseInput, String mapName) throws JSONException {
        JSONObject jsonRoot = baseInput.getJSONObject(mapName);
        Iterator<String> keys = jsonRoot.keys();
        Map<String, StackDefinition> result = new LinkedHashMap<>();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject json = jsonRoot.getJSONObject(key);
            if (json == null) {
                throw new JSONException("map key " + key + " was unable to parse value");
            }
            int id = json.getInt("id");
            String name = json.getString("name");
            String description = json.getString("description");
            JSONArray purposesArray = json.getJSONArray("purposes");
            List<Integer> purposes = SequencesKt.toList(SequencesKt.map(
                    CollectionsKt.asSequence(RangesKt.until(0, purposesArray.length())),
                    new JsonIntAccessor(purposesArray)
            ));
            JSONArray specialFeaturesArray = json.optJSONArray("specialFeatures");
            List<Integer> specialFeatures = specialFeaturesArray == null ? null : SequencesKt.toList(SequencesKt.map(
                    CollectionsKt.asSequence(RangesKt.until(0, specialFeaturesArray.length())),
                    new JsonArrayIntGetter(specialFeaturesArray)
            ));

            // StackDefinition takes purposes and specialFeatures before name and description.
            result.put(key, new StackDefinition(
                    id,
                    purposes,
                    specialFeatures,
                    name,
                    description
            ));
        }
        return result;
    }

    /**
     * Returns null when the map is absent; otherwise each entry needs id, name and description.
     */
    private Map<String, DataCategory> parseDataCategoryMapOptional(JSONObject baseInput, String mapName) throws JSONException {
        JSONObject jsonRoot = baseInput.optJSONObject(mapName);
        if (jsonRoot == null) return null;
        Iterator<String> keys = jsonRoot.keys();
        Map<String, DataCategory> result = new LinkedHashMap<>();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject json = jsonRoot.getJSONObject(key);
            if (json == null) {
                throw new JSONException("map key " + key + " was unable to parse value");
            }
            int id = json.getInt("id");
            String name = json.getString("name");
            String description = json.getString("description");
            // The DataCategory constructor takes name first, then id.
            result.put(key, new DataCategory(
                    name,
                    id,
                    description
            ));
        }
        return result;
    }

    @Override
    public final JSONObject toJSONObject(GvlModel input) {
        try {
            JSONObject output = new JSONObject();

            output.put("gvlSpecificationVersion", input.gvlSpecificationVersion);
            output.put("vendorListVersion", input.vendorListVersion);
            output.put("tcfPolicyVersion", input.tcfPolicyVersion);
            // getTime gives milliseconds as a long, which the reader's Long branch turns back into
            // the same instant.
            output.put("lastUpdated", input.lastUpdated.getTime());

            // purposes, stacks and vendors are always written; JsonUtils turns each map into a
            // JSONObject.
            output.put("purposes", JsonUtils.toJsonObject(input.purposes));

            Map<String, GvlDetailModel> specialPurposes = input.specialPurposes;
            // Optional maps are left out when null, so the reader's optional parsers return null
            // for them again.
            if (specialPurposes != null) {
                output.put("specialPurposes", JsonUtils.toJsonObject(specialPurposes));
            }

            Map<String, GvlDetailModel> features = input.features;
            if (features != null) {
                output.put("features", JsonUtils.toJsonObject(features));
            }

            Map<String, GvlDetailModel> specialFeatures = input.specialFeatures;
            if (specialFeatures != null) {
                output.put("specialFeatures", JsonUtils.toJsonObject(specialFeatures));
            }

            output.put("stacks", JsonUtils.toJsonObject(input.stacks));

            Map<String, DataCategory> dataCategories = input.dataCategories;
            if (dataCategories != null) {
                output.put("dataCategories", JsonUtils.toJsonObject(dataCategories));
            }

            output.put("vendors", JsonUtils.toJsonObject(input.vendors));

            return output;
        } catch (JSONException e) {
            // put declares JSONException, but this override declares no checked exceptions, so the
            // exception is rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final GvlModel fromJson(String json) throws JSONException {
        // Malformed text throws JSONException from the JSONObject constructor before any field is
        // read.
        return fromJSONObject(new JSONObject(json));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
