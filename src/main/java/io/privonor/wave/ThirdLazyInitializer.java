package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThirdLazyInitializer extends Lambda implements Function0 {
    public static final ThirdLazyInitializer instance = new ThirdLazyInitializer();

    public ThirdLazyInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The UI executor runs its tasks on Android's main looper.
        return new MainThreadExecutor();
    }
}
