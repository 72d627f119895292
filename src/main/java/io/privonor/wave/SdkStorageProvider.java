package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the lazily created {@link SdkStorage} held by {@link ServiceLocator}.
 */
public final class SdkStorageProvider extends Lambda<SdkStorage> implements Function0<SdkStorage> {

    public static final SdkStorageProvider INSTANCE = new SdkStorageProvider();

    @Override
    public SdkStorage invoke() {
        return (SdkStorage) ServiceLocator.sdkStorage.getValue();
    }

    public SdkStorageProvider() {
        // Arity 0 matches Function0. INSTANCE is shared because invoke keeps no state.
        super(0);
    }
}
