/*
 * Function0 that, on each invoke, creates a new DisplayInfoCallback around the NetworkTypeResolver
 * captured at construction; it holds no other state.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SourceProviderFactory extends Lambda implements Function0 {
    public final NetworkTypeResolver source;

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new DisplayInfoCallback(this.source);
    }

    public SourceProviderFactory(NetworkTypeResolver networkTypeResolver) {
        super(0);
        this.source = networkTypeResolver;
    }
}
