/*
 * Iterable base whose iterator is an IntegerIterator over this object, with subclasses supplying
 * elements through nextItem.
 */
package io.privonor.wave;

import java.util.Iterator;

public abstract class ItemIterable implements Iterable {
    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new IntegerIterator(this);
    }

    public abstract BitSetIterator nextItem();
}
