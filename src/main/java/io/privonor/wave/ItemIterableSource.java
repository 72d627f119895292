package io.privonor.wave;

/**
 * Five groups of items, named first through fifth.
 */
public interface ItemIterableSource {
    ItemIterable getFirstItems();

    ItemIterable getFifthItems();

    ItemIterable getFourthItems();

    ItemIterable getSecondItems();

    ItemIterable getThirdItems();
}
