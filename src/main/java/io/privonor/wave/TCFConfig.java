/*
 * Holds TCF consent settings: the additional and Google vendor maps keyed by string, the main
 * opt-in screen text and the GVL model. The constructor passes the shared JSON_ADAPTER to
 * WireMessage and rejects null for all four arguments, so the later methods use them without null
 * checks. equals compares the fields in declaration order and returns false at the first mismatch.
 * The maps are compared with Map.equals, so two maps with the same entries are equal whatever
 * their iteration order.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * TCF configuration with the additional vendors, the Google vendors, the opt in screen
 * main description and the global vendor list.
 */
public final class TCFConfig extends WireMessage {
    /**
     * One adapter instance shared by all TCFConfig objects and handed to the superclass
     * constructor.
     */
    public static final VendorConfigJsonAdapter JSON_ADAPTER = new VendorConfigJsonAdapter();
    public final Map<String, AdditionalVendor> additionalVendors;
    public final Map<String, GoogleVendor> googleVendors;
    public final String optInScreenMainDescription;
    public final GvlModel gvl;

    public TCFConfig(Map additionalVendors, Map googleVendors, String optInScreenMainDescription, GvlModel gvl) {
        super(JSON_ADAPTER);
        Intrinsics.checkNotNullParameter(additionalVendors, "additionalVendors");
        Intrinsics.checkNotNullParameter(googleVendors, "googleVendors");
        Intrinsics.checkNotNullParameter(optInScreenMainDescription, "optInScreenMainDescription");
        Intrinsics.checkNotNullParameter(gvl, "gvl");
        this.additionalVendors = additionalVendors;
        this.googleVendors = googleVendors;
        this.optInScreenMainDescription = optInScreenMainDescription;
        this.gvl = gvl;
    }

    @Override
    public final int hashCode() {
        int result = additionalVendors.hashCode() * 31;
        int withGoogleVendors = (googleVendors.hashCode() + result) * 31;
        // The description's share of the hash comes from HashCodeCombiner.combine, given the
        // running total and the multiplier 31.
        int withDescription = HashCodeCombiner.combine(optInScreenMainDescription, withGoogleVendors, 31);
        // The gvl hash is added last without another multiply by 31, following the same pattern as
        // the other classes, where the final field is simply added.
        return gvl.hashCode() + withDescription;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TCFConfig)) {
            return false;
        }
        TCFConfig other = (TCFConfig) o;
        if (!Intrinsics.areEqual(additionalVendors, other.additionalVendors)) {
            return false;
        }
        if (!Intrinsics.areEqual(googleVendors, other.googleVendors)) {
            return false;
        }
        if (!Intrinsics.areEqual(optInScreenMainDescription, other.optInScreenMainDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(gvl, other.gvl)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "TCFConfig(additionalVendors=" + additionalVendors + ", googleVendors=" + googleVendors
                + ", optInScreenMainDescription=" + optInScreenMainDescription
                + ", gvl=" + gvl + ")";
    }
}
