/*
 * Orders Pair objects by the name of the Vendor in each pair's second slot, lowering both names
 * before comparing so that case does not affect the order.
 */
package io.privonor.wave;

import java.util.Comparator;
import java.util.Locale;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LowerCaseNameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Pair pair = (Pair) a;
        Pair pair2 = (Pair) b;
        // Locale.ROOT keeps the lowercasing the same whatever the device language is; for example,
        // "Beta" and "alpha" compare as "beta" and "alpha", which puts alpha first.
        Locale locale = Locale.ROOT;
        String name = ((Vendor) pair.getSecond()).name;
        String lowerCase = name.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String name2 = ((Vendor) pair2.getSecond()).name;
        String lowerCase2 = name2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        return ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}
