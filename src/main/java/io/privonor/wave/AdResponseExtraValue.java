/*
 * Holds one extra value from an ad response in five nullable typed slots (a structured AnyExtra, a
 * String, an Integer, a Long and a Float), and the constructor does not require any particular
 * slot to be set. Every instance passes the shared COMPANION adapter to the WireMessage
 * superclass. equals, hashCode and toString each cover all five slots in the same order.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper class for extra values in the ad response.
 */
public final class AdResponseExtraValue extends WireMessage {
    /**
     * One adapter instance shared by all AdResponseExtraValue objects and handed to the superclass
     * constructor.
     */
    public static final AnyValueJsonAdapter COMPANION = new AnyValueJsonAdapter();
    public final AnyExtra anyValue;
    public final String stringValue;
    public final Integer intValue;
    public final Long longValue;
    public final Float floatValue;

    public AdResponseExtraValue(AnyExtra anyValue, String stringValue, Integer intValue, Long longValue, Float floatValue) {
        super(COMPANION);
        this.anyValue = anyValue;
        this.stringValue = stringValue;
        this.intValue = intValue;
        this.longValue = longValue;
        this.floatValue = floatValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdResponseExtraValue)) {
            return false;
        }
        AdResponseExtraValue other = (AdResponseExtraValue) o;
        if (!Intrinsics.areEqual(anyValue, other.anyValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(stringValue, other.stringValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(intValue, other.intValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(longValue, other.longValue)) {
            return false;
        }
        // Intrinsics.areEqual falls back to Float.equals, so two NaN values count as equal while
        // 0.0f and -0.0f do not.
        if (!Intrinsics.areEqual((Object) floatValue, (Object) other.floatValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null slot adds 0, and the running total is multiplied by 31 before the next slot is
        // added; with only stringValue "a" (hash 97) set, the result is 97 * 31 * 31 * 31 =
        // 2889727.
        int result = (anyValue == null ? 0 : anyValue.hashCode()) * 31;
        result = (result + (stringValue == null ? 0 : stringValue.hashCode())) * 31;
        result = (result + (intValue == null ? 0 : intValue.hashCode())) * 31;
        result = (result + (longValue == null ? 0 : longValue.hashCode())) * 31;
        return result + (floatValue != null ? floatValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AdResponseExtraValue(anyValue=" + anyValue + ", stringValue=" + stringValue + ", intValue=" + intValue
                + ", longValue=" + longValue + ", floatValue=" + floatValue + ")";
    }
}
