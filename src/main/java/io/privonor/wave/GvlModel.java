/*
 * Value holder for a parsed vendor list: three integer versions, an update date, and string-keyed
 * maps of purposes, features, stacks, data categories and vendors. Every instance hands the shared
 * VendorListParser to the WireMessage base. equals, hashCode and toString all cover the same
 * eleven fields, so two models built from identical data compare equal.
 */
package io.privonor.wave;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GvlModel extends WireMessage {
    /**
     * The field is static, so one parser is created when the class loads and is passed to the base
     * constructor of every instance.
     */
    public static final VendorListParser ADAPTER = new VendorListParser();
    public final int gvlSpecificationVersion;
    public final Date lastUpdated;
    public final Map<String, GvlDetailModel> purposes;
    /**
     * specialPurposes, features, specialFeatures and dataCategories are not null-checked in the
     * constructor and may be null; equals, hashCode and toString all tolerate that.
     */
    public final Map<String, GvlDetailModel> specialPurposes;
    public final Map<String, GvlDetailModel> features;
    public final Map<String, GvlDetailModel> specialFeatures;
    public final Map<String, StackDefinition> stacks;
    public final Map<String, DataCategory> dataCategories;
    public final int tcfPolicyVersion;
    public final Map<String, Vendor> vendors;
    public final int vendorListVersion;

    /**
     * The maps are stored by reference, so a caller that later mutates a map it passed in also
     * changes this model.
     */
    public GvlModel(int gvlSpecificationVersion, int vendorListVersion, int tcfPolicyVersion, Date lastUpdated, Map purposes, Map specialPurposes, Map features, Map specialFeatures, Map stacks, Map dataCategories, Map vendors) {
        super(ADAPTER);
        // Only lastUpdated, purposes, stacks and vendors are required; a null in any of them
        // throws before any field is assigned.
        Intrinsics.checkNotNullParameter(lastUpdated, "lastUpdated");
        Intrinsics.checkNotNullParameter(purposes, "purposes");
        Intrinsics.checkNotNullParameter(stacks, "stacks");
        Intrinsics.checkNotNullParameter(vendors, "vendors");
        this.gvlSpecificationVersion = gvlSpecificationVersion;
        this.vendorListVersion = vendorListVersion;
        this.tcfPolicyVersion = tcfPolicyVersion;
        this.lastUpdated = lastUpdated;
        this.purposes = purposes;
        this.specialPurposes = specialPurposes;
        this.features = features;
        this.specialFeatures = specialFeatures;
        this.stacks = stacks;
        this.dataCategories = dataCategories;
        this.vendors = vendors;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GvlModel)) {
            return false;
        }
        GvlModel gvlModel = (GvlModel) obj;
        // The integer versions are compared first, then each map through Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise uses Map.equals on the entries.
        if (this.gvlSpecificationVersion != gvlModel.gvlSpecificationVersion) {
            return false;
        }
        if (this.vendorListVersion != gvlModel.vendorListVersion) {
            return false;
        }
        if (this.tcfPolicyVersion != gvlModel.tcfPolicyVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUpdated, gvlModel.lastUpdated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purposes, gvlModel.purposes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialPurposes, gvlModel.specialPurposes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, gvlModel.features)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialFeatures, gvlModel.specialFeatures)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stacks, gvlModel.stacks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataCategories, gvlModel.dataCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendors, gvlModel.vendors)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-multiplier fold over the fields in constructor order. Example: versions 2, 50 and 4
        // give ((2*31+50)*31+4)*31 = 107756; lastUpdated's hash is added to that, the sum is
        // multiplied by 31, and then purposes' hash is added.
        int purposesHash = (this.purposes.hashCode() + ((this.lastUpdated.hashCode() + (((((this.gvlSpecificationVersion * 31) + this.vendorListVersion) * 31) + this.tcfPolicyVersion) * 31)) * 31)) * 31;
        Map map = this.specialPurposes;
        int i = 0;
        // A null map contributes 0, so equal models hash alike; an empty map also hashes to 0, but
        // it is not equal to null.
        int hashCode = (purposesHash + (map == null ? 0 : map.hashCode())) * 31;
        Map map2 = this.features;
        int hashCode2 = (hashCode + (map2 == null ? 0 : map2.hashCode())) * 31;
        Map map3 = this.specialFeatures;
        int stacksHash = (this.stacks.hashCode() + ((hashCode2 + (map3 == null ? 0 : map3.hashCode())) * 31)) * 31;
        Map map4 = this.dataCategories;
        if (map4 != null) {
            i = map4.hashCode();
        }
        // vendors is the last term, so it is added without a further multiplication by 31.
        return this.vendors.hashCode() + ((stacksHash + i) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Every map is printed in full, so the output grows with the size of the vendor list; the
        // label reads GVLModel.
        return "GVLModel(gvlSpecificationVersion=" + this.gvlSpecificationVersion + ", vendorListVersion=" + this.vendorListVersion + ", tcfPolicyVersion=" + this.tcfPolicyVersion + ", lastUpdated=" + this.lastUpdated + ", purposes=" + this.purposes + ", specialPurposes=" + this.specialPurposes + ", features=" + this.features + ", specialFeatures=" + this.specialFeatures + ", stacks=" + this.stacks + ", dataCategories=" + this.dataCategories + ", vendors=" + this.vendors + ")";
    }
}
