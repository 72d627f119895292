/*
 * Captures device properties once, at construction: a fixed OS name, the platform release and
 * build id from Build, a value from OsVersionReader, and a flag from the given provider.
 */
package io.privonor.wave;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo2 extends WireMessage {
    public static final DeviceInfoJsonAdapter ADAPTER = new DeviceInfoJsonAdapter();
    public final String buildId;
    public final String deviceId;
    public final String osName;
    public final String osVersion;
    public final Boolean trackingEnabled;

    public DeviceInfo2(DeviceInfo3 deviceInfo3) {
        super(ADAPTER);
        // A null provider throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(deviceInfo3, "provider");
        this.osName = "Android";
        this.osVersion = Build.VERSION.RELEASE;
        this.buildId = Build.ID;
        this.deviceId = OsVersionReader.getOsVersion();
        this.trackingEnabled = deviceInfo3.isTabletFlag();
    }
}
