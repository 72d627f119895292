/*
 * Immutable value that pairs a vendor and its string key with an optional GVL model, with equality
 * defined over all three fields.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class VendorPartner {
    public final String key;
    public final GvlModel gvlModel;
    public final Vendor vendor;

    public VendorPartner(String str, Vendor vendor, GvlModel gvlModel) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(vendor, "vendor");
        this.key = str;
        this.vendor = vendor;
        this.gvlModel = gvlModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VendorPartner)) {
            return false;
        }
        VendorPartner vendorPartner = (VendorPartner) obj;
        // Two partners are equal only when key, vendor and gvlModel all match; areEqual treats two
        // null gvlModels as equal.
        if (!Intrinsics.areEqual(this.key, vendorPartner.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendor, vendorPartner.vendor)) {
            return false;
        }
        return Intrinsics.areEqual(this.gvlModel, vendorPartner.gvlModel);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination over the same three fields, with a null
        // gvlModel counting as 0, so equal objects hash alike. For example, key hash 1, vendor
        // hash 2 and no model give (1*31+2)*31 = 1023.
        int hashCode = ((this.key.hashCode() * 31) + this.vendor.hashCode()) * 31;
        GvlModel gvlModel = this.gvlModel;
        return hashCode + (gvlModel == null ? 0 : gvlModel.hashCode());
    }

    @Override
    public final String toString() {
        return "VendorPartner(key=" + this.key + ", vendor=" + this.vendor + ", gvlModel=" + this.gvlModel + ')';
    }
}
