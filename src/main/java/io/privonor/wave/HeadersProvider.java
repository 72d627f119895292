package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the shared MetadataHeaderProvider from ServiceLocator. It holds no state, so one INSTANCE
 * serves every caller.
 */
public final class HeadersProvider extends Lambda<MetadataHeaderProvider> implements Function0<MetadataHeaderProvider> {
    public static final HeadersProvider INSTANCE = new HeadersProvider();

    public HeadersProvider() {
        super(0);
    }

    @Override
    public final MetadataHeaderProvider invoke() {
        return (MetadataHeaderProvider) ServiceLocator.metadataHeaders.getValue();
    }
}
