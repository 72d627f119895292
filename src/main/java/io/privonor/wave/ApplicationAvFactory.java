package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's own description (version name, package, installer), as the SDK storage builds it.
 */
public final class ApplicationAvFactory extends Lambda implements Function0 {
    public static final ApplicationAvFactory instance = new ApplicationAvFactory();

    public ApplicationAvFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ((SdkStorage) ServiceLocator.sdkStorage.getValue()).lazyUserInfo.getValue();
    }
}
