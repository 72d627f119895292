/*
 * Builds an App record describing the host application from SdkStorage. The record holds the
 * version name, the package name, the long version code read from the package manager and the
 * installer info. The third field is null and the unknown fields are empty.
 */
package io.privonor.wave;

import androidx.core.content.pm.PackageInfoCompat;

import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okio.ByteString;

public final class AppInfoProvider extends Lambda implements Function0 {
    public final SdkStorage owner;

    @Override
    public final Object invoke() {
        Object app = App.ADAPTER;
        SdkStorage sdkStorage = this.owner;
        String appVersionName = sdkStorage.sdkUtil.getAppVersionName();
        String packageName = sdkStorage.context.getPackageName();
        InstallerInfoProvider installerInfoProvider = sdkStorage.sdkUtil;
        installerInfoProvider.getClass();
        Long longVersionCode;
        // If reading the package info throws, a warning is logged. When ServiceLocator is
        // initialized, the throwable is reported through the shared reporter; otherwise an error
        // asking for initialization is logged. Either way the version code stays null.
        try {
            longVersionCode = PackageInfoCompat.getLongVersionCode(installerInfoProvider.context.getPackageManager().getPackageInfo(installerInfoProvider.context.getPackageName(), 0));
        } catch (Exception e) {
            Lazy lazy = WaveLogger.lazyInstance;
            WaveLogger.logWarning("tryOptional WARNING", 4);
            ServiceLocator privonorGlobals = ServiceLocator.instance;
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.sentryReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            longVersionCode = null;
        }

        // A null version code is written as 0L.
        return new App(appVersionName, packageName, null, longVersionCode != null ? longVersionCode.longValue() : 0L, sdkStorage.sdkUtil.getInstallerInfo(), ByteString.EMPTY);
    }

    public AppInfoProvider(SdkStorage sdkStorage) {
        super(0);
        this.owner = sdkStorage;
    }
}
