package io.privonor.wave;

import android.util.Log;

import kotlin.ExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every method here goes through the lazy logger before doing anything, so the first call of any
 * of them creates it.
 */
public final class WaveLogger {
    /**
     * Built once, on the first getValue call, from DefaultSettingsProvider.INSTANCE.
     */
    public static final Lazy logger = LazyKt.lazy(DefaultSettingsProvider.INSTANCE);

    /**
     * The message and, when e is non-null, its stack trace go through logInfo and appear only if
     * INFO is enabled for the tag. Log.e always writes, and e may be null there.
     */
    public static void logError(Throwable e, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Marker marker = (Marker) logger.getValue();
        marker.getClass();
        Intrinsics.checkNotNullParameter(msg, "msg");
        logInfo(msg);
        if (e != null) {
            String msg2 = ExceptionsKt.stackTraceToString(e);
            Intrinsics.checkNotNullParameter(msg2, "msg");
            logInfo(msg2);
        }
        Log.e("PrivonorWave", msg, e);
    }

    public static void logInfo(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Marker marker = (Marker) logger.getValue();
        marker.getClass();
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Level 4 is Log.INFO, so messages are dropped unless "PrivonorWave" is loggable at INFO.
        if (Log.isLoggable("PrivonorWave", 4)) {
            Log.i("PrivonorWave", msg);
        }
    }

    public static void logDebug$default(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter("PrivonorWave", "tag");
        Marker m = (Marker) logger.getValue();
        m.getClass();
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter("PrivonorWave", "tag");
    }

    public static void logVerbose(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter("PrivonorWave", "tag");
        Marker m = (Marker) logger.getValue();
        m.getClass();
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter("PrivonorWave", "tag");
    }

    /**
     * Callers must set bit 4 of i. Without it, tag stays null and the null check below throws.
     */
    public static void logDebug$default(String str, int i) {
        String tag;
        if ((i & 4) != 0) {
            tag = "PrivonorWave";
        } else {
            tag = null;
        }
        Intrinsics.checkNotNullParameter(str, "msg");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Marker m = (Marker) logger.getValue();
        m.getClass();
        Intrinsics.checkNotNullParameter(str, "msg");
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    public static void logDefault() {
        Intrinsics.checkNotNullParameter("PrivonorWave", "tag");
        Marker m = (Marker) logger.getValue();
        m.getClass();
        Intrinsics.checkNotNullParameter("PrivonorWave", "tag");
    }

    public static void logTrace$default(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter("PrivonorWave", "tag");
        Marker m = (Marker) logger.getValue();
        m.getClass();
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter("PrivonorWave", "tag");
    }

    /**
     * Bit 1 of i replaces the passed msg with an empty one. Bit 4 must be set, or the tag check
     * throws.
     */
    public static void logTrace$default(String str, int i) {
        if ((i & 1) != 0) {
            str = "";
        }
        String tag;
        if ((i & 4) != 0) {
            tag = "PrivonorWave";
        } else {
            tag = null;
        }
        Intrinsics.checkNotNullParameter(str, "msg");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Marker m = (Marker) logger.getValue();
        m.getClass();
        Intrinsics.checkNotNullParameter(str, "msg");
        Intrinsics.checkNotNullParameter(tag, "tag");
    }
}
