/*
 * Orders GvlDetailModel objects by id; any other type fails the cast with ClassCastException.
 */
package io.privonor.wave;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Sorts ascending by id.
        return ComparisonsKt.compareValues(((GvlDetailModel) first).id, ((GvlDetailModel) second).id);
    }
}
