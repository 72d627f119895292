/*
 * Value object for one publisher restriction, made of a purpose number, a restriction type and a
 * bit set of vendor IDs. equals and hashCode both use these three fields, so equal restrictions
 * hash alike, and toString lists the vendor bits.
 */
package io.privonor.wave;

import java.util.Arrays;

public final class PublisherRestriction {
    public final int purposeId;
    public final ConsentStatus restrictionType;
    public final ItemIterable vendorIds;

    /**
     * Only an IntBitSet2 is accepted for vendorIds, which is what lets toString cast the field
     * back to IntBitSet2; both object arguments go through CodecUtils.requireNotNull before they
     * are stored.
     */
    public PublisherRestriction(int purposeId, ConsentStatus restrictionType, IntBitSet2 vendorIds) {
        CodecUtils.requireNotNull(vendorIds);
        CodecUtils.requireNotNull(restrictionType);
        this.purposeId = purposeId;
        this.restrictionType = restrictionType;
        this.vendorIds = vendorIds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matching on the exact class means an object of any other class is never equal, even if
        // it holds the same values.
        if (obj == null || PublisherRestriction.class != obj.getClass()) {
            return false;
        }
        PublisherRestriction publisherRestriction = (PublisherRestriction) obj;
        if (this.purposeId != publisherRestriction.purposeId || this.restrictionType != publisherRestriction.restrictionType || !this.vendorIds.equals(publisherRestriction.vendorIds)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.purposeId), this.restrictionType, this.vendorIds});
    }

    public final String toString() {
        // The builder starts as "[", which has length 1, so a comma is added before every vendor
        // except the first; vendors 2 and 5 give "[2,5]", and an empty set gives "[]".
        StringBuilder vendorIdsBuilder = new StringBuilder("[");
        IntBitSet2 itemIterable = (IntBitSet2) this.vendorIds;
        // getClass() is called only so that a null vendorIds fails here with a
        // NullPointerException.
        itemIterable.getClass();
        BitSetIterator bitSetIterator = new BitSetIterator(itemIterable);
        while (bitSetIterator.hasNext()) {
            if (vendorIdsBuilder.length() > 1) {
                vendorIdsBuilder.append(",");
            }
            vendorIdsBuilder.append(((Integer) bitSetIterator.next()).toString());
        }
        vendorIdsBuilder.append("]");
        return "PublisherRestriction{purposeId=" + this.purposeId + ", restrictionType=" + this.restrictionType + ", vendorIds=" + vendorIdsBuilder.toString() + '}';
    }
}
