/*
 * Shared no-argument callback that returns AdFormat.MAX_AD_FORMAT_REWARDED's value, reading it
 * through getValue on every invoke.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardedFormatProvider extends Lambda implements Function0 {
    public static final RewardedFormatProvider INSTANCE = new RewardedFormatProvider();

    public RewardedFormatProvider() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return AdFormat.MAX_AD_FORMAT_REWARDED.getValue();
    }
}
