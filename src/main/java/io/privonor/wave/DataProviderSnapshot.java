/*
 * Takes a one-time snapshot of device and session values from a DeviceInfo3 and keeps them in
 * final fields of a WireMessage whose JSON conversion is handled by the Companion adapter passed
 * to the superclass. The constructor reads every getter exactly once, so later changes in the
 * source object are not reflected here.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class DataProviderSnapshot extends WireMessage {
    public static final DataProviderSnapshotJsonAdapter Companion = new DataProviderSnapshotJsonAdapter();
    /**
     * Each field's content is defined by the getter that fills it in the constructor, not by its
     * name. For example, userId holds getDeviceModel() and width holds getScreenHeight().
     */
    public final String userId, mediaId, sessionId, deviceId, countryCode, networkName, headline, placementName, language, bidToken, timeZoneId;
    public final Double price;
    public final Boolean muted, autoplay, skippable;
    public final int width, height;
    /**
     * These boxed types can hold null for an absent value; width and height are the only primitive
     * int fields.
     */
    public final Long totalDuration, startTimestamp, endTimestamp, viewCount, loadTime, clickCount, impressionCount;
    public final Integer priority;

    public DataProviderSnapshot(DeviceInfo3 deviceInfo) {
        super(Companion);
        // A null info object throws NullPointerException before any getter runs, and the error
        // names the parameter dataProvider.
        Intrinsics.checkNotNullParameter(deviceInfo, "dataProvider");
        this.userId = deviceInfo.getDeviceModel();
        this.mediaId = deviceInfo.getBrand();
        this.sessionId = deviceInfo.getModel();
        this.deviceId = deviceInfo.getBuildId();
        this.countryCode = deviceInfo.getCountryCode();
        this.price = deviceInfo.getPrice();
        this.networkName = deviceInfo.getBrandName();
        this.headline = deviceInfo.getHeadline();
        this.width = deviceInfo.getScreenHeight();
        this.height = deviceInfo.getScreenWidth();
        this.muted = deviceInfo.isEnabledFlag();
        this.autoplay = deviceInfo.isEmulated();
        this.skippable = deviceInfo.isGenericDevice();
        this.totalDuration = deviceInfo.getTotalMemory();
        this.startTimestamp = deviceInfo.getFreeMemory();
        this.endTimestamp = deviceInfo.getMaxMemory();
        this.viewCount = deviceInfo.getStartTimeMillis();
        this.loadTime = deviceInfo.getBootTimeMillis();
        this.clickCount = deviceInfo.getTotalStorage();
        this.impressionCount = deviceInfo.getAvailableMemory();
        this.timeZoneId = deviceInfo.getTimeZoneId();
        this.bidToken = deviceInfo.getCurrentTime();
        this.placementName = deviceInfo.getLocale();
        this.priority = deviceInfo.getProcessorCount();
        this.language = deviceInfo.getConnectionType();
    }
}
