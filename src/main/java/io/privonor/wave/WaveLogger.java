/*
 * Static logging facade that writes to android.util.Log under a single library tag. Most public
 * methods are aliases that call write with a fixed priority or call logInfo, and the int argument
 * they take is ignored. Every call first reads the lazy logger, so it is created on first use.
 * write always emits ERROR and above, while lower priorities, and logInfo, are emitted only when
 * Log.isLoggable allows that level for the tag.
 */
package io.privonor.wave;

import android.util.Log;

import kotlin.ExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class WaveLogger {
    /**
     * The lazy value is created from DefaultSettingsProvider.INSTANCE on first access and cast to
     * Marker by the methods below.
     */
    public static final Lazy logger = LazyKt.lazy(DefaultSettingsProvider.INSTANCE);

    /**
     * The message and, when e is non-null, its stack trace are first sent at INFO through logInfo,
     * and then the message is written at ERROR with e. With INFO enabled, the message therefore
     * appears twice in logcat.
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
     * Bit 4 of the mask selects the default tag; when that bit is clear, tag stays null and
     * checkNotNullParameter throws a NullPointerException.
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
     * Bit 1 of the mask replaces msg with an empty string and bit 4 selects the default tag, so a
     * mask of 5 defaults both; a mask without bit 4 leaves tag null and throws.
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

    /**
     * The same lazy as logger, under the name some callers read.
     */
    public static final Lazy lazyInstance = logger;

    // Writes msg at the given android.util.Log priority when the tag is loggable at it; ERROR
    // and above always write.
    private static void write(int priority, String msg, Throwable e) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The value is read only so that the lazy logger is created.
        logger.getValue();
        if (priority >= Log.ERROR) {
            Log.e("PrivonorWave", msg, e);
        } else if (Log.isLoggable("PrivonorWave", priority)) {
            // A throwable is appended after a newline as its full stack trace, so "x" with an
            // exception prints "x" followed by the trace on the lines below.
            Log.println(priority, "PrivonorWave", e == null ? msg : msg + '\n' + ExceptionsKt.stackTraceToString(e));
        }
    }

    public static void log(String msg) {
        // The log, logDebug, debug and logMessage methods all write at DEBUG, so they appear only
        // when the tag is loggable at DEBUG.
        write(Log.DEBUG, msg, null);
    }

    // Default-argument bridges: the int is the mask of the defaulted parameters (bit 4: the tag).
    public static void log(String msg, int i) {
        log(msg);
    }

    public static void logDebug(String msg) {
        write(Log.DEBUG, msg, null);
    }

    public static void logDebug(String msg, int i) {
        logDebug(msg);
    }

    public static void debug(String msg, int i) {
        logDebug(msg);
    }

    public static void debug(String msg) {
        logDebug(msg);
    }

    public static void logMessage(String msg) {
        write(Log.DEBUG, msg, null);
    }

    /**
     * logTrace and trace write at VERBOSE, the lowest priority, so their output is the first to be
     * filtered out.
     */
    public static void logTrace(String msg) {
        write(Log.VERBOSE, msg, null);
    }

    public static void logTrace(String msg, int i) {
        logTrace(msg);
    }

    public static void trace(String msg) {
        logTrace(msg);
    }

    public static void logWarning(String msg) {
        // logWarning and warn write at WARN, gated by Log.isLoggable like the other priorities
        // below ERROR.
        write(Log.WARN, msg, null);
    }

    public static void logWarning(String msg, int i) {
        logWarning(msg);
    }

    public static void warn(String msg) {
        logWarning(msg);
    }

    public static void warn(String msg, int i) {
        logWarning(msg);
    }

    public static void logInformative(String msg, int i) {
        // logInformative and logWithPriority both go to logInfo at INFO, whatever the int argument
        // holds.
        logInfo(msg);
    }

    public static void logWithPriority(String msg, int i) {
        logInfo(msg);
    }

    public static void error(String msg) {
        write(Log.ERROR, msg, null);
    }

    public static void error(Throwable e, String msg) {
        write(Log.ERROR, msg, e);
    }

    public static void e(Throwable e, String msg) {
        write(Log.ERROR, msg, e);
    }

    public static void logError(String msg) {
        // Unlike logError(Throwable, String), this writes only through Log.e at ERROR, with no
        // INFO copy.
        write(Log.ERROR, msg, null);
    }
}
