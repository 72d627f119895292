/*
 * Holds a string-keyed map of buffers that iterates in insertion order.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;

public final class LinkedMapHolder {
    public final LinkedHashMap<String, DefaultSizedBuffer> entries = new LinkedHashMap<>();
}
