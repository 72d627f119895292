/*
 * A singleton factory that builds a new MetadataHeaderProvider on each call. It wraps the
 * SdkStorage held by the service locator and creates that storage lazily if nothing has needed it
 * yet.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MetadataHeaderProviderFactory extends Lambda implements Function0 {
    public static final MetadataHeaderProviderFactory instance = new MetadataHeaderProviderFactory();

    public MetadataHeaderProviderFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SdkStorage value = (SdkStorage) ServiceLocator.metadataRepository.getValue();
        return new MetadataHeaderProvider(value);
    }
}
