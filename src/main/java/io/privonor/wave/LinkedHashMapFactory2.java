/*
 * Singleton no-argument function that returns a new, empty LinkedHashMap on every call, so each
 * caller gets its own insertion-ordered map.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkedHashMapFactory2 extends Lambda implements Function0 {

    public static final LinkedHashMapFactory2 INSTANCE = new LinkedHashMapFactory2();

    @Override
    public final Object invoke() {
        return new LinkedHashMap();
    }

    public LinkedHashMapFactory2() {
        super(0);
    }
}
