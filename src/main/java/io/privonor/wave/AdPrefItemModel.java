/*
 * Value holder pairing a key and a preference type with a GVL detail model and its vendor list.
 * The constructor rejects null for all four fields. equals, hashCode and toString each use every
 * field, so two instances built from equal parts are interchangeable as map keys.
 */
package io.privonor.wave;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdPrefItemModel {
    public final String key;
    public final AdPrefType type;
    public final GvlDetailModel gvlDetailModel;
    public final List<Vendor> vendors;

    public AdPrefItemModel(String key, AdPrefType type, GvlDetailModel gvlDetailModel, List vendors) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(gvlDetailModel, "gvlDetailModel");
        Intrinsics.checkNotNullParameter(vendors, "vendors");
        this.key = key;
        this.type = type;
        this.gvlDetailModel = gvlDetailModel;
        this.vendors = vendors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdPrefItemModel)) {
            return false;
        }
        AdPrefItemModel adPrefItemModel = (AdPrefItemModel) obj;
        if (Intrinsics.areEqual(this.key, adPrefItemModel.key)) {
            // type is compared with != (by identity, not equals), after the key has matched.
            if (this.type != adPrefItemModel.type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gvlDetailModel, adPrefItemModel.gvlDetailModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.vendors, adPrefItemModel.vendors)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain in field order: ((key*31 + type)*31 + gvl)*31 + vendors.
        // With hashes 1, 2, 3 and 4 the steps are 1*31+2=33, 33*31+3=1026, 1026*31+4=31810.
        return this.vendors.hashCode() + ((this.gvlDetailModel.hashCode() + ((this.type.hashCode() + (this.key.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AdPrefItemModel(key=" + this.key + ", type=" + this.type + ", gvlDetailModel=" + this.gvlDetailModel + ", vendors=" + this.vendors + ")";
    }
}
