/*
 * Value holder that pairs an OmEvent with a label, tracking URLs and an extras map, with equality
 * and hashing based on all four fields.
 */
package io.privonor.wave;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DspCustomEventData {
    public final OmEvent ad;
    public final Map extras;
    public final String label;
    public final List trackingUrls;

    /**
     * Throws on any null argument before assigning anything. The list and map are stored as given,
     * not copied, so later changes made through the caller's references show through.
     */
    public DspCustomEventData(OmEvent omEvent, String str, List list, Map map) {
        Intrinsics.checkNotNullParameter(omEvent, "ad");
        Intrinsics.checkNotNullParameter(list, "trackingUrls");
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(map, "extras");
        this.ad = omEvent;
        this.trackingUrls = list;
        this.label = str;
        this.extras = map;
    }

    public final int hashCode() {
        // Uses the usual multiply-by-31 chain in the field order ad, trackingUrls, label, extras,
        // with label folded in through HashUtil.combineHash. Because it covers the same four
        // fields as equals, equal objects produce equal hashes.
        int result = (this.trackingUrls.hashCode() + (this.ad.hashCode() * 31)) * 31;
        return this.extras.hashCode() + HashUtil.combineHash(this.label, result, 31);
    }

    /**
     * Compares the four fields in turn with null-tolerant equality and returns false at the first
     * mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DspCustomEventData)) {
            return false;
        }
        DspCustomEventData dspCustomEventData = (DspCustomEventData) obj;
        if (!Intrinsics.areEqual(this.ad, dspCustomEventData.ad)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingUrls, dspCustomEventData.trackingUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, dspCustomEventData.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extras, dspCustomEventData.extras)) {
            return false;
        }
        return true;
    }

    /**
     * The printed prefix is DSPCustomEventData, in a different case from the class name, so log
     * searches must use that spelling.
     */
    public final String toString() {
        OmEvent omEvent = this.ad;
        List list = this.trackingUrls;
        return "DSPCustomEventData(ad=" + omEvent + ", trackingUrls=" + list + ", label=" + this.label + ", extras=" + this.extras + ")";
    }
}
