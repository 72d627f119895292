package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A shared instance with no state; each call returns the broadcast action sent when a MAX ad is
 * displayed.
 */
public final class RegisterActionProvider extends Lambda implements Function0 {
    public static final RegisterActionProvider INSTANCE = new RegisterActionProvider();

    public RegisterActionProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AdFormat.DISPLAY_BROADCAST_FILTER.getValue();
    }
}
