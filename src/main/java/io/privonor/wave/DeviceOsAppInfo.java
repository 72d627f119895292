package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Sentry event's "contexts": the device, os and app parts, each taken from the provider once
 * at construction and written by DeviceOsAppJsonSerializer.
 */
public final class DeviceOsAppInfo extends WireMessage {
    public static final DeviceOsAppJsonSerializer ADAPTER = new DeviceOsAppJsonSerializer();
    public final WireMessage device;
    public final WireMessage os;
    public final WireMessage app;

    public DeviceOsAppInfo(DeviceInfo3 deviceInfo3) {
        super(ADAPTER);
        Intrinsics.checkNotNullParameter(deviceInfo3, "provider");
        this.device = new DataProviderSnapshot(deviceInfo3);
        this.os = new DeviceInfo2(deviceInfo3);
        this.app = new ProviderSnapshot(deviceInfo3);
    }
}
