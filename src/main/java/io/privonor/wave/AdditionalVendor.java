/*
 * Vendor record sent through a shared AdditionalVendorJsonAdapter. Every field is fixed except
 * enabled, and equals, hashCode and toString all cover the same five fields.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalVendor extends WireMessage {
    /**
     * One adapter instance shared by every AdditionalVendor and handed to WireMessage in the
     * constructor.
     */
    public static final AdditionalVendorJsonAdapter JSON_ADAPTER = new AdditionalVendorJsonAdapter();
    public final int id;
    public final String name;
    public final String pp;
    /**
     * The only mutable field; since equals and hashCode include it, changing it while the object
     * is a HashSet member or HashMap key leaves it in the wrong bucket.
     */
    public boolean enabled;
    public final boolean isGoogle;

    @Override
    public final int hashCode() {
        // Folds id*31, name and pp through HashCodeCombiner.combine, then multiplies by 31 again
        // while adding the enabled and isGoogle hashes, so every field that equals compares also
        // feeds the hash.
        return Boolean.hashCode(this.isGoogle) + ((Boolean.hashCode(this.enabled) + HashCodeCombiner.combine(this.pp, HashCodeCombiner.combine(this.name, this.id * 31, 31), 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionalVendor)) {
            return false;
        }
        AdditionalVendor addVendor = (AdditionalVendor) obj;
        if (this.id != addVendor.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, addVendor.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pp, addVendor.pp)) {
            return false;
        }
        if (this.enabled != addVendor.enabled) {
            return false;
        }
        return this.isGoogle == addVendor.isGoogle;
    }

    @Override
    public final String toString() {
        return "AdditionalVendor(id=" + this.id + ", name=" + this.name + ", pp=" + this.pp + ", enabled=" + this.enabled + ", isGoogle=" + this.isGoogle + ")";
    }

    public AdditionalVendor(int id, String name, String pp, boolean enabled, boolean isGoogle) {
        super(JSON_ADAPTER);
        // name and pp must be non-null; Intrinsics throws before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pp, "pp");
        this.id = id;
        this.name = name;
        this.pp = pp;
        this.enabled = enabled;
        this.isGoogle = isGoogle;
    }
}
