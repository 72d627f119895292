/*
 * Immutable value holder for data-retention settings: an optional standard retention number plus
 * two maps from string keys to integers, one for purposes and one for special purposes. Equality,
 * hashing and the text form all use these three fields and treat null as an ordinary value. The
 * shared ADAPTER is handed to WireMessage.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DataRetention extends WireMessage {
    public static final ConsentPurposesJsonAdapter ADAPTER = new ConsentPurposesJsonAdapter();
    public final Integer stdRetention;
    public final Map<String, Integer> purposes;
    public final Map<String, Integer> specialPurposes;

    /**
     * The maps are stored as given, not copied, so later changes made by the caller show through
     * here.
     */
    public DataRetention(Integer num, Map linkedHashMap, Map linkedHashMap2) {
        super(ADAPTER);
        this.stdRetention = num;
        this.purposes = linkedHashMap;
        this.specialPurposes = linkedHashMap2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataRetention)) {
            return false;
        }
        DataRetention dataRetention = (DataRetention) other;
        if (!Intrinsics.areEqual(this.stdRetention, dataRetention.stdRetention) || !Intrinsics.areEqual(this.purposes, dataRetention.purposes) || !Intrinsics.areEqual(this.specialPurposes, dataRetention.specialPurposes)) {
            return false;
        }
        return true;
    }

    /**
     * Each null field adds 0. All three null gives 0, and only stdRetention = 5 gives 5*31*31 =
     * 4805.
     */
    @Override
    public final int hashCode() {
        Integer num = this.stdRetention;
        int iHashCode = (num != null ? num.hashCode() : 0) * 31;
        Map map = this.purposes;
        int iHashCode2 = (iHashCode + (map != null ? map.hashCode() : 0)) * 31;
        Map map2 = this.specialPurposes;
        return iHashCode2 + (map2 != null ? map2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DataRetention(stdRetention=" + this.stdRetention + ", purposes=" + this.purposes + ", specialPurposes=" + this.specialPurposes + ')';
    }
}
