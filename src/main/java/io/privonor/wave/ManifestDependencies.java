package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ManifestDependencies {
    public final Lazy activityInfo;
    public final Lazy applicationInfo;
    public final Lazy permissionInfo;
    public final MetaDataReader manifestReader;

    public ManifestDependencies(MetaDataReader metaDataReader) {
        Intrinsics.checkNotNullParameter(metaDataReader, "manifestReader");
        // Assigned before the lazies, which receive this. Each lazy is built on first access and
        // at most once.
        this.manifestReader = metaDataReader;
        this.applicationInfo = LazyKt.lazy(new ConfigValueLookup(this));
        this.permissionInfo = LazyKt.lazy(new HashPreferenceProvider(this));
        this.activityInfo = LazyKt.lazy(new PublisherIdProvider(this));
    }
}
