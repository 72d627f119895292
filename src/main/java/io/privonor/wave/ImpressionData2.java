/*
 * Record of one ad impression: a time plus optional pricing, auction, source, placement and
 * creative fields, any of which may be null. equals, hashCode and toString cover all eight fields,
 * so two records match only when every field, time included, matches. The second constructor
 * builds a record from a bit mask that says which arguments to drop.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class ImpressionData2 {
    public final String auctionId;
    public final String cpi;
    public final String cpm;
    public final String creativeId;
    public final String dsp;
    public final String placementId;
    public final PlacementType placementType;
    public final long time;

    /**
     * Stores every value as given, with no null checks.
     */
    public ImpressionData2(long j, String str, String str2, String str3, String str4, String str5, PlacementType placementType, String str6) {
        this.time = j;
        this.cpi = str;
        this.cpm = str2;
        this.auctionId = str3;
        this.dsp = str4;
        this.placementId = str5;
        this.placementType = placementType;
        this.creativeId = str6;
    }

    @Override
    public String toString() {
        // The text starts with ImpressionData( and lists all eight fields, ending with creativeId
        // and a closing parenthesis.
        return StringAppender.appendChar(new StringBuilder("ImpressionData(time=").append(this.time).append(", cpi=").append(this.cpi).append(", cpm=").append(this.cpm).append(", auctionId=").append(this.auctionId).append(", dsp=").append(this.dsp).append(", placementId=").append(this.placementId).append(", placementType=").append(this.placementType).append(", creativeId="), this.creativeId, ')');
    }

    /**
     * Bit 1 picks the current time, otherwise time is 0. cpi is always null, and bit 2 is never
     * read. Bits 4, 8, 16, 32, 64 and 128 each replace cpm, auctionId, dsp, placementId,
     * placementType and creativeId with null. For example, i = 5 gives the current time, null cpi
     * and cpm, and keeps the remaining arguments.
     */
    public ImpressionData2(String str, String str2, String str3, String str4, PlacementType placementType, String str5, int i) {
        this((i & 1) != 0 ? DateUtils2.currentTimeMillis() : 0L, null, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : str2, (i & 16) != 0 ? null : str3, (i & 32) != 0 ? null : str4, (i & 64) != 0 ? null : placementType, (i & 128) != 0 ? null : str5);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImpressionData2)) {
            return false;
        }
        ImpressionData2 impressionData2 = (ImpressionData2) obj;
        // Because time is compared too, two records built a millisecond apart with the current
        // time are unequal even when all other fields match.
        if (this.time != impressionData2.time || !Intrinsics.areEqual(this.cpi, impressionData2.cpi) || !Intrinsics.areEqual(this.cpm, impressionData2.cpm) || !Intrinsics.areEqual(this.auctionId, impressionData2.auctionId) || !Intrinsics.areEqual(this.dsp, impressionData2.dsp) || !Intrinsics.areEqual(this.placementId, impressionData2.placementId) || this.placementType != impressionData2.placementType || !Intrinsics.areEqual(this.creativeId, impressionData2.creativeId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain, with null fields adding 0. Time 0 with every field
        // null therefore hashes to 0.
        int hashCode = Long.hashCode(this.time) * 31;
        String str = this.cpi;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.cpm;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.auctionId;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.dsp;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.placementId;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        PlacementType type = this.placementType;
        int hashCode7 = (hashCode6 + (type == null ? 0 : type.hashCode())) * 31;
        String str6 = this.creativeId;
        return hashCode7 + (str6 == null ? 0 : str6.hashCode());
    }
}
