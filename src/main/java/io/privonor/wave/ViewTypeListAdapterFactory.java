/*
 * Singleton zero-argument function whose invoke creates a fresh ViewTypeListAdapter every time, so
 * separate calls never share one adapter instance.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewTypeListAdapterFactory extends Lambda implements Function0 {
    public static final ViewTypeListAdapterFactory INSTANCE = new ViewTypeListAdapterFactory();

    public ViewTypeListAdapterFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new ViewTypeListAdapter();
    }
}
