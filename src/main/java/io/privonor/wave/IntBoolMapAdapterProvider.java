/*
 * Factory whose INSTANCE builds a Wire map adapter with int32 keys and bool values; each invoke
 * creates a new adapter, so any caching is left to the caller.
 */
package io.privonor.wave;

import com.squareup.wire.ProtoAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntBoolMapAdapterProvider extends Lambda implements Function0 {
    public static final IntBoolMapAdapterProvider INSTANCE = new IntBoolMapAdapterProvider();

    public IntBoolMapAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ProtoAdapter.Companion.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.BOOL);
    }
}
