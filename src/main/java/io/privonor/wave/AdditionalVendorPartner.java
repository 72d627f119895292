/*
 * Pairs a vendor key with its AdditionalVendor and an optional GvlModel. The constructor rejects a
 * null key or vendor, but gvlModel may be null. equals and hashCode both use all three fields, so
 * two partners are equal only when the key, the vendor and the GVL model all match.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalVendorPartner {
    public final String key;
    public final AdditionalVendor additionalVendor;
    public final GvlModel gvlModel;

    public AdditionalVendorPartner(String key, AdditionalVendor additionalVendor, GvlModel gvlModel) {
        // Both checks throw before any field is assigned, so a constructed instance never holds a
        // null key or additionalVendor.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(additionalVendor, "additionalVendor");
        this.key = key;
        this.additionalVendor = additionalVendor;
        this.gvlModel = gvlModel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdditionalVendorPartner)) {
            return false;
        }
        AdditionalVendorPartner other = (AdditionalVendorPartner) o;
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(additionalVendor, other.additionalVendor)) {
            return false;
        }
        if (!Intrinsics.areEqual(gvlModel, other.gvlModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key and additionalVendor are hashed without null checks because the constructor already
        // rejects null for them; only gvlModel falls back to 0.
        int result = key.hashCode() * 31;
        result = (additionalVendor.hashCode() + result) * 31;
        return result + (gvlModel == null ? 0 : gvlModel.hashCode());
    }

    @Override
    public final String toString() {
        return "AdditionalVendorPartner(key=" + key + ", additionalVendor=" + additionalVendor + ", gvlModel=" + gvlModel + ")";
    }
}
