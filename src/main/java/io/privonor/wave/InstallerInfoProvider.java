/*
 * Reads from the package manager how the host app was installed and what its version name is.
 * getInstallerInfo picks between the newer install-source API and the older installer-name call
 * based on the OS level. On any exception it logs a warning, reports the exception if the service
 * locator is ready, and returns null. getAppVersionName returns an empty string instead of null
 * when the version name cannot be read.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.os.Build;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

public final class InstallerInfoProvider {
    public final Context context;

    /**
     * Stores the Application itself as the context, so the reference lasts as long as the app.
     */
    public InstallerInfoProvider(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        this.context = application;
    }

    public final InstallationSource getInstallerInfo() {
        // Stays null if the lookup throws, so null is what callers get on failure.
        InstallationSource installationSource = null;
        try {
            // On API 30 and above, getInstallSourceInfo exposes the installing, initiating and
            // originating packages; any of these may be null.
            if (Build.VERSION.SDK_INT >= 30) {
                InstallSourceInfo installSourceInfo = this.context.getPackageManager().getInstallSourceInfo(this.context.getPackageName());
                Intrinsics.checkNotNullExpressionValue(installSourceInfo, "getInstallSourceInfo(...)");
                String installingPackageName = installSourceInfo.getInstallingPackageName();
                String initiatingPackageName = installSourceInfo.getInitiatingPackageName();
                String originatingPackageName = installSourceInfo.getOriginatingPackageName();
                Integer packageSource = null;
                // getPackageSource exists only from API 33, so on API 30 to 32 the package source
                // stays null.
                if (Build.VERSION.SDK_INT >= 33) {
                    packageSource = Integer.valueOf(installSourceInfo.getPackageSource());
                }

                installationSource = new InstallationSource(installingPackageName, initiatingPackageName, originatingPackageName, packageSource, ByteString.EMPTY);
            } else {
                // Below API 30, only the installer package name is available, and the other three
                // values are null.
                installationSource = new InstallationSource(this.context.getPackageManager().getInstallerPackageName(this.context.getPackageName()), null, null, null, ByteString.EMPTY);
            }
        } catch (Exception exception) {
            WaveLogger.logWarning("tryOptional WARNING", 4);
            ServiceLocator instance = ServiceLocator.instance;
            // Reporting needs ServiceLocator to be initialized. Otherwise only a hint is logged.
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.sentryReporter.getValue()).reportThrowable("TRY_OPTIONAL", exception, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.logInfo("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
        }

        return installationSource;
    }

    public final String getAppVersionName() {
        String versionName = null;
        try {
            versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
        } catch (Exception exception) {
            WaveLogger.logWarning("tryOptional WARNING", 4);
        }
        // Both a lookup that throws and a null versionName end up as the empty string.
        return versionName == null ? "" : versionName;
    }
}
