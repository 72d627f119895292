/*
 * Orders GvlDetailModel objects by their id using compareValues, which places a null id before any
 * non-null one.
 */
package io.privonor.wave;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((GvlDetailModel) t1).id, ((GvlDetailModel) t2).id);
    }
}
