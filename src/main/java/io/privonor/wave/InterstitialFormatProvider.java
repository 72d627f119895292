/*
 * A zero-argument function, shared as one instance, that yields AdFormat.MAX_AD_FORMAT_INTER's
 * value on each call.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterstitialFormatProvider extends Lambda implements Function0 {
    public static final InterstitialFormatProvider INSTANCE = new InterstitialFormatProvider();

    public InterstitialFormatProvider() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return AdFormat.MAX_AD_FORMAT_INTER.getValue();
    }
}
