/*
 * Holds values derived lazily from a MetaDataReader; each provider receives this object and runs
 * only on its first getValue.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ManifestDependencies {
    public final Lazy publisherId;
    public final Lazy defaultConsentChecked;
    public final Lazy sdkHash;
    /** The consent-checked default under the name SdkInitializer reads. */
    public final Lazy tcfEnabled;
    public final MetaDataReader manifestReader;

    public ManifestDependencies(MetaDataReader metaDataReader) {
        Intrinsics.checkNotNullParameter(metaDataReader, "manifestReader");
        this.manifestReader = metaDataReader;
        this.defaultConsentChecked = LazyKt.lazy(new ConfigValueLookup(this));
        this.sdkHash = LazyKt.lazy(new HashPreferenceProvider(this));
        // Must come after the assignment of defaultConsentChecked, or this alias would be null.
        // Because the Lazy is shared, both names compute once and see one value.
        this.tcfEnabled = this.defaultConsentChecked;
        this.publisherId = LazyKt.lazy(new PublisherIdProvider(this));
    }
}
