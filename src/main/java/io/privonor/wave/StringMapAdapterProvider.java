/*
 * Singleton supplier of a Wire map adapter with string keys and ExtraValue values. Each call
 * builds a new adapter.
 */
package io.privonor.wave;

import com.squareup.wire.ProtoAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StringMapAdapterProvider extends Lambda implements Function0 {
    public static final StringMapAdapterProvider INSTANCE = new StringMapAdapterProvider();

    public StringMapAdapterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ProtoAdapter.Companion.newMapAdapter(ProtoAdapter.STRING, ExtraValue.ADAPTER);
    }
}
