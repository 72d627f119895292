/*
 * Stateless supplier whose every invoke returns a new empty LinkedHashMap, so callers get
 * insertion-ordered maps that are never shared between calls.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkedHashMapFactory extends Lambda implements Function0 {
    public static final LinkedHashMapFactory INSTANCE = new LinkedHashMapFactory();

    public LinkedHashMapFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new LinkedHashMap();
    }
}
