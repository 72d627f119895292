package io.privonor.wave;

import java.util.LinkedHashMap;

/**
 * Holds a single public LinkedHashMap, which iterates its entries in insertion order.
 */
public final class LinkedRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
}
