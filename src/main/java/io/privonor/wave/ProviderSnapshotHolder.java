/*
 * Holds three snapshot objects built from one SnapshotProvider at construction, and passes the
 * static ADAPTER to WireMessage.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderSnapshotHolder extends WireMessage {
    public static final DeviceOsAppJsonSerializer ADAPTER = new DeviceOsAppJsonSerializer();

    public final DataProviderSnapshot tracker;

    public final DeviceSnapshot store;

    public final ProviderSnapshot reporter;

    public ProviderSnapshotHolder(SnapshotProvider provider) {
        super(ADAPTER);
        Intrinsics.checkNotNullParameter(provider, "provider");
        // The provider must be non-null, and all three snapshot types receive the same provider
        // instance.
        this.tracker = new DataProviderSnapshot(provider);
        this.store = new DeviceSnapshot(provider);
        this.reporter = new ProviderSnapshot(provider);
    }
}
