/*
 * Message holding a DeviceInfo3 provider's advertising ID in raw and or-empty forms, read once at
 * construction, plus an initially empty headers map; it is sent through a shared UserJsonAdapter.
 */
package io.privonor.wave;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo extends WireMessage {
    public static final UserJsonAdapter JSON_ADAPTER = new UserJsonAdapter();
    public final String advertisingId;
    public final String advertisingIdOrEmpty;
    public final HashMap<String, String> headers;

    public AppInfo(DeviceInfo3 deviceInfo3) {
        super(JSON_ADAPTER);
        // The provider must be non-null, and its values are read once here, so later changes in
        // the provider do not reach this object.
        Intrinsics.checkNotNullParameter(deviceInfo3, "provider");
        this.advertisingId = deviceInfo3.getAdvertisingId();
        this.advertisingIdOrEmpty = deviceInfo3.getAdvertisingIdOrEmpty();
        this.headers = new HashMap<>();
    }
}
