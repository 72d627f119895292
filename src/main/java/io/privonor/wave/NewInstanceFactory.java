package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewInstanceFactory extends Lambda implements Function0 {
    public static final NewInstanceFactory instance = new NewInstanceFactory();

    public NewInstanceFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        // A fresh ViewTypeListAdapter is returned per call; nothing is shared between callers.
        return new ViewTypeListAdapter();
    }
}
