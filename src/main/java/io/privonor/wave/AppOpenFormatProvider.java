/*
 * A no-argument function that returns the app-open ad format's value each time it is called; the
 * shared instance holds no state.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppOpenFormatProvider extends Lambda implements Function0 {
    public static final AppOpenFormatProvider INSTANCE = new AppOpenFormatProvider();

    public AppOpenFormatProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AdFormat.MAX_AD_FORMAT_APP_OPEN.getValue();
    }
}
