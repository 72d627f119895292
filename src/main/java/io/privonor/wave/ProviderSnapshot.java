/*
 * Fixed copy of six ad fields (app name, title, text, call to action, icon URL and media URL) read
 * once from a DeviceInfo3 provider at construction, so later changes in the provider are not seen.
 * Every instance passes the same static adapter to the WireMessage base.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderSnapshot extends WireMessage {
    public static final DeviceAppInfoJsonAdapter diffCallback = new DeviceAppInfoJsonAdapter();
    public final String adText;
    public final String adTitle;
    public final String appName;
    public final String callToAction;
    public final String iconUrl;
    public final String mediaUrl;

    public ProviderSnapshot(DeviceInfo3 deviceInfo3) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(deviceInfo3, "provider");
        this.appName = deviceInfo3.getAppName();
        this.adTitle = deviceInfo3.getAdTitle();
        this.adText = deviceInfo3.getAdText();
        this.callToAction = deviceInfo3.getCallToAction();
        this.iconUrl = deviceInfo3.getIconUrl();
        this.mediaUrl = deviceInfo3.getMediaUrl();
    }
}
