/*
 * Starts the SDK from a ContentProvider's onCreate, which Android calls when it creates the
 * provider as the app process starts. onCreate hands the Application to ServiceLocator and skips
 * everything if the manifest flag disables auto-init; otherwise it reads the SDK hash. With a
 * hash, it installs the crash handler once and schedules SdkInitializationAction on the CPU
 * executor. The query, insert, update, delete and getType methods serve no data and return null or
 * 0.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PrivonorInitProvider extends ContentProvider {
    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        String str;
        Context context = getContext();
        // A null context, or an application context that is not an Application, skips all setup,
        // yet onCreate still returns true.
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        Application application = applicationContext instanceof Application ? (Application) applicationContext : null;
        if (application != null) {
            Intrinsics.checkNotNullParameter(application, "application");
            // str stays null unless the hash lookup succeeds, and a null str skips the
            // initialization below.
            str = null;
            try {
                ServiceLocator.instance.setApplication(application);
                // Manifest meta-data io.privonor.wave.autoInitDisabled set true skips auto-init,
                // leaving str null.
                if (!((MetaDataReader) ServiceLocator.metaDataReader.getValue()).getBooleanFlag("io.privonor.wave.autoInitDisabled")) {
                    str = (String) ((ManifestDependencies) ServiceLocator.manifestDependencies.getValue()).sdkHash.getValue();
                }
            } catch (Exception e) {
                WaveLogger.logDebug("tryOptional WARNING", 4);
                // The error goes to the reporter only when ServiceLocator is initialized;
                // otherwise only a hint to call initialize is logged.
                if (ServiceLocator.isInitialized()) {
                    ((SentryReporter2) ServiceLocator.sentryReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
                } else {
                    WaveLogger.logInfo("Please make sure you call PrivonorWave.initialize(applicationContext);");
                }
            }
            if (str != null) {
                Intrinsics.checkNotNullParameter(application, "application");
                // DebugFlags.enabled is set before any work is done, so a second pass through this
                // branch does nothing.
                if (!DebugFlags.enabled) {
                    DebugFlags.enabled = true;
                    ServiceLocator.instance.setApplication(application);
                    PrivonorCrashHandler privonorCrashHandler = PrivonorCrashHandler.INSTANCE;
                    // Installs the handler only once, saving the previous default handler in
                    // previousHandler before replacing it.
                    if (!PrivonorCrashHandler.initialized) {
                        PrivonorCrashHandler.initialized = true;
                        PrivonorCrashHandler.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                        Thread.setDefaultUncaughtExceptionHandler(privonorCrashHandler);
                    }
                    // Runs on the CPU executor, so onCreate returns without waiting for
                    // initialization to finish.
                    PrivonorExecutorsKt.cpuExecutor(new SdkInitializationAction(str, null, null));
                }
            }
        }
        return true;
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }
}
