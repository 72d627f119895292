/*
 * Builds one error-report event from a DeviceInfo3 provider, a log level, an optional list, a
 * message and an optional throwable. Each instance gets a fresh random eventId and a timestamp in
 * whole seconds, along with fixed platform, SDK version, server URL and environment values. Its
 * app and device snapshots are both built from the same provider.
 */
package io.privonor.wave;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event payload serialised by SentryEventJsonSerializer. listMessage and throwableChain stay null
 * unless a list or throwable is passed in.
 */
public final class SdkSession extends WireMessage {
    public static final SentryEventJsonSerializer JSON_ADAPTER = new SentryEventJsonSerializer();
    public final String platform;
    /**
     * A new random UUID per instance, so two sessions built from identical input still differ.
     */
    public final UUID eventId;
    /**
     * Epoch time in seconds, truncated by integer division; for example 1999 ms yields 1.
     */
    public final long timestamp;
    public final SentrySdkInfo sdkInfo;
    public final LogLevel level;
    public final String sdkName;
    public final String version;
    /**
     * Created empty; the constructor puts nothing in it.
     */
    public final HashMap extras;
    public final String serverUrl;
    public final String environment;
    public ListMessage listMessage;
    public final AppInfo appInfo;
    public final DeviceOsAppInfo deviceOsAppInfo;
    public ThrowableChain throwableChain;
    public final SentryMessage sentryMessage;

    public SdkSession(DeviceInfo3 provider, LogLevel loggerInitializer, List list, SentryMessage sentryMessage, Throwable throwable) {
        super(JSON_ADAPTER);
        // Only provider is null-checked; level and sentryMessage may be null and are stored as
        // given.
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.platform = "java";
        UUID randomUUID = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID(...)");
        this.eventId = randomUUID;
        this.timestamp = System.currentTimeMillis() / ((long) 1000);
        this.sdkInfo = new SentrySdkInfo("io.privonor.wave", "1.3.0");
        this.level = loggerInitializer;
        this.sdkName = provider.getSdkName();
        this.version = "1.3.0";
        this.extras = new HashMap();
        this.serverUrl = "https://prod.ads.example";
        this.environment = "production";
        if (list != null) {
            this.listMessage = new ListMessage(list);
        }
        // appInfo and deviceOsAppInfo both read from the same provider at construction, so they
        // describe the same moment.
        this.appInfo = new AppInfo(provider);
        this.deviceOsAppInfo = new DeviceOsAppInfo(provider);
        if (throwable != null) {
            this.throwableChain = new ThrowableChain(throwable);
        }
        this.sentryMessage = sentryMessage;
    }
}
