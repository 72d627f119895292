/*
 * Orders Pair elements by the id of the DataCategory held as each pair's second component.
 */
package io.privonor.wave;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class PairScoreComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // compareValues also accepts null ids, sorting null before any non-null value.
        return ComparisonsKt.compareValues(((DataCategory) ((Pair) obj).component2()).id, ((DataCategory) ((Pair) obj2).component2()).id);
    }
}
