/*
 * Orders GvlDetailModel items by ascending id; compareValues puts a null id before any non-null
 * id, and non-GvlDetailModel arguments fail the cast.
 */
package io.privonor.wave;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator to sort GvlDetailModel items by id.
 */
public final class SortableItemComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((GvlDetailModel) o1).id, ((GvlDetailModel) o2).id);
    }
}
