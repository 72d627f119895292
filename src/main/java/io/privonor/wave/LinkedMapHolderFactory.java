/*
 * Creates a new, independent LinkedMapHolder on every invocation; the shared INSTANCE keeps no
 * state itself.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkedMapHolderFactory extends Lambda implements Function0 {
    public static final LinkedMapHolderFactory INSTANCE = new LinkedMapHolderFactory();

    public LinkedMapHolderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LinkedMapHolder();
    }
}
