/*
 * Iterator over Integer values that delegates to the BitSetIterator from ItemIterable.nextItem(),
 * forwarding hasNext and casting each element.
 */
package io.privonor.wave;

import java.util.Iterator;

public final class IntegerIterator implements Iterator {
    public final BitSetIterator delegate;

    public IntegerIterator(ItemIterable itemIterable) {
        // The delegate is fetched once here, so each IntegerIterator walks its own delegate.
        this.delegate = itemIterable.nextItem();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return (Integer) this.delegate.next();
    }
}
