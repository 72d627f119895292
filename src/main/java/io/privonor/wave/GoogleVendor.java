/*
 * Vendor record with an id, name, privacy policy text, optional partner id and a mutable enabled
 * flag. equals compares all five fields, and hashCode mixes them in the same order with a
 * multiplier of 31, counting a null partner id as 0.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleVendor {
    public final String name;
    public final String privacyPolicy;
    public final Integer otherPartnerId;
    public final int id;
    /**
     * enabled is the only mutable field and is part of both equals and hashCode, so it must not
     * change while the vendor is a key in a hash-based map or a member of a hash-based set.
     */
    public boolean enabled;

    /**
     * name and pp must be non-null or the call throws; otherPartnerId may be null.
     */
    public GoogleVendor(int id, String name, String pp, Integer otherPartnerId, boolean enabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pp, "pp");
        this.id = id;
        this.name = name;
        this.privacyPolicy = pp;
        this.otherPartnerId = otherPartnerId;
        this.enabled = enabled;
    }


    @Override
    public final int hashCode() {
        int i = this.id * 31;
        int nameHash = HashCodeCombiner.combine(this.name, i, 31);
        int policyHash = HashCodeCombiner.combine(this.privacyPolicy, nameHash, 31);
        Integer num = this.otherPartnerId;
        int partnerHash = (policyHash + (num == null ? 0 : num.hashCode())) * 31;
        return Boolean.hashCode(this.enabled) + partnerHash;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GoogleVendor)) {
                return false;
            }
            GoogleVendor googleVendor = (GoogleVendor) obj;
            if (this.id != googleVendor.id || !Intrinsics.areEqual(this.name, googleVendor.name) || !Intrinsics.areEqual(this.privacyPolicy, googleVendor.privacyPolicy) || !Intrinsics.areEqual(this.otherPartnerId, googleVendor.otherPartnerId) || this.enabled != googleVendor.enabled) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final String toString() {
        return "GoogleVendor(id=" + this.id + ", name=" + this.name + ", pp=" + this.privacyPolicy + ", otherPartnerId=" + this.otherPartnerId + ", enabled=" + this.enabled + ")";
    }
}
