/*
 * Stateless zero-argument function that returns the string value of
 * AdFormat.MAX_AD_FORMAT_REWARDED_INTER. INSTANCE is the only object the class itself creates.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxRewardedInterFormatProvider extends Lambda<String> implements Function0<String> {
    public static final MaxRewardedInterFormatProvider INSTANCE = new MaxRewardedInterFormatProvider();

    public MaxRewardedInterFormatProvider() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final String invoke() {
        return AdFormat.MAX_AD_FORMAT_REWARDED_INTER.getValue();
    }
}
