/*
 * Singleton zero-argument function whose invoke returns a new, empty ArrayList every time it is
 * called, so no two callers share a list.
 */
package io.privonor.wave;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrayListFactory extends Lambda implements Function0 {
    public static final ArrayListFactory INSTANCE = new ArrayListFactory();

    public ArrayListFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new ArrayList();
    }
}
