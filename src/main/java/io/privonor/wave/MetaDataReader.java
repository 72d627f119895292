/*
 * Reads the app's manifest meta-data Bundle once, through a Lazy, and answers string and boolean
 * lookups from it. loadMetaData fetches the bundle with the API-level-appropriate PackageManager
 * call. Any failure becomes a null bundle after logging or reporting. getBooleanFlag tries the
 * value as a string, then as an int, then as a boolean, so one key can be written in several
 * manifest forms. A missing bundle makes string lookups return null and boolean lookups return
 * false.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataReader {
    public final Context context;
    /**
     * Holds the Bundle or null; it is computed on first getValue and reused afterwards.
     */
    public final Lazy metaData;

    public MetaDataReader(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        this.context = application;
        this.metaData = LazyKt.lazy(new ComputedValueLambda(this));
    }

    public static final Bundle loadMetaData(MetaDataReader metaDataReader) {
        Bundle bundle;
        metaDataReader.getClass();
        try {
            // API 33 and up use the ApplicationInfoFlags overload; older levels use the int-flags
            // overload. Both pass 128, which is PackageManager.GET_META_DATA, so that
            // ApplicationInfo.metaData gets filled.
            if (Build.VERSION.SDK_INT >= 33) {
                PackageManager packageManager = metaDataReader.context.getPackageManager();
                String packageName = metaDataReader.context.getPackageName();
                bundle = packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(128L)).metaData;
            } else {
                PackageManager packageManager2 = metaDataReader.context.getPackageManager();
                String packageName2 = metaDataReader.context.getPackageName();
                bundle = packageManager2.getApplicationInfo(packageName2, 128).metaData;
            }
            // metaData may be null when the manifest declares no meta-data entries.
            return bundle;
        } catch (Exception e) {
            Lazy lazy = WaveLogger.logger;
            WaveLogger.logDebug("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.sentryReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
                return null;
            }
            WaveLogger.logInfo("Please make sure you call PrivonorWave.initialize(applicationContext);");
            return null;
        }
    }

    public final boolean getBooleanFlag(String str) {
        Boolean bool;
        Intrinsics.checkNotNullParameter(str, "key");
        Bundle bundle = (Bundle) this.metaData.getValue();
        String string;
        // Bundle.getString yields null when the key is missing or holds a non-string value.
        // Lowercasing with Locale.ROOT lets "TRUE" or "Yes" match the lowercase literals.
        String lowerCase = (bundle == null || (string = bundle.getString(str)) == null) ? null : string.toLowerCase(Locale.ROOT);
        if (lowerCase != null) {
            // The switch on hashCode is confirmed by equals; only "0", "1", "no", "yes", "true"
            // and "false" produce a value, and any other string yields null and moves on to the
            // int stage.
            switch (lowerCase.hashCode()) {
                case 48:
                    if (lowerCase.equals("0")) {
                        bool = Boolean.FALSE;
                        break;
                    }
                    bool = null;
                    break;
                case 49:
                    if (lowerCase.equals("1")) {
                        bool = Boolean.TRUE;
                        break;
                    }
                    bool = null;
                    break;
                case 3521:
                    if (lowerCase.equals("no")) {
                        bool = Boolean.FALSE;
                        break;
                    }
                    bool = null;
                    break;
                case 119527:
                    if (lowerCase.equals("yes")) {
                        bool = Boolean.TRUE;
                        break;
                    }
                    bool = null;
                    break;
                case 3569038:
                    if (lowerCase.equals("true")) {
                        bool = Boolean.TRUE;
                        break;
                    }
                    bool = null;
                    break;
                case 97196323:
                    if (lowerCase.equals("false")) {
                        bool = Boolean.FALSE;
                        break;
                    }
                    bool = null;
                    break;
                default:
                    bool = null;
                    break;
            }
        } else {
            bool = null;
        }
        if (bool == null) {
            Bundle bundle2 = (Bundle) this.metaData.getValue();
            // getInt returns the default −1 when the key is absent or not an int, so only an int 1
            // or 0 gives a result here.
            Integer num = bundle2 != null ? Integer.valueOf(bundle2.getInt(str, -1)) : null;
            if (num != null && num.intValue() == 1) {
                bool = Boolean.TRUE;
            } else if (num == null || num.intValue() != 0) {
                bool = null;
            } else {
                bool = Boolean.FALSE;
            }
            if (bool == null) {
                // Last stage: getBoolean defaults to false. For example, an int 2 reaches this
                // point and returns false, because the stored value is not a boolean.
                Bundle bundle3 = (Bundle) this.metaData.getValue();
                Boolean valueOf = bundle3 != null ? Boolean.valueOf(bundle3.getBoolean(str, false)) : null;
                return valueOf == null ? false : valueOf.booleanValue();
            }
        }
        return bool.booleanValue();
    }

    /**
     * Returns null when the bundle failed to load, the key is absent, or the value is not a
     * string.
     */
    public static String getStringFlag(MetaDataReader metaDataReader, String str) {
        metaDataReader.getClass();
        Intrinsics.checkNotNullParameter(str, "key");
        Bundle bundle = (Bundle) metaDataReader.metaData.getValue();
        if (bundle != null) {
            return bundle.getString(str, (String) null);
        }
        return null;
    }
}
