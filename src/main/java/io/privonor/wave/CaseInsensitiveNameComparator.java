/*
 * Orders Pair objects by the name of the AdditionalVendor held as each pair's second element,
 * ignoring letter case.
 */
package io.privonor.wave;

import java.util.Comparator;
import java.util.Locale;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CaseInsensitiveNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // Both arguments must be Pairs whose second element is an AdditionalVendor, or the casts
        // throw ClassCastException.
        Pair pair = (Pair) t;
        Pair pair2 = (Pair) t2;
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String lowerCase = ((AdditionalVendor) pair.getSecond()).name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String lowerCase2 = ((AdditionalVendor) pair2.getSecond()).name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        // "Acme" and "acme" lowercase to the same string and compare as 0.
        return ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}
