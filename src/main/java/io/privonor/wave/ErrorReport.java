/*
 * Value record for one error to report: a message, its throwable, a log level and a tag map.
 * Equality, hashing and toString cover all four fields. copyWithTags builds a new report that
 * keeps the first three fields and swaps in a different tag map.
 */
package io.privonor.wave;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorReport {
    public final String msg;
    public final Throwable throwable;
    public final LogLevel level;
    public final Map tags;

    /**
     * All four arguments must be non-null, and checkNotNullParameter throws before any field is
     * set.
     */
    public ErrorReport(String msg, Throwable t, LogLevel level, Map tags) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.msg = msg;
        this.throwable = t;
        this.level = level;
        this.tags = tags;
    }

    /**
     * The given map is stored as the new tags without being copied, and the original report is
     * left unchanged.
     */
    public static ErrorReport copyWithTags(ErrorReport errorReport, Map map) {
        return new ErrorReport(errorReport.msg, errorReport.throwable, errorReport.level, map);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorReport)) {
            return false;
        }
        ErrorReport errorReport = (ErrorReport) other;
        if (!Intrinsics.areEqual(this.msg, errorReport.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.throwable, errorReport.throwable)) {
            return false;
        }
        if (this.level != errorReport.level) {
            return false;
        }
        return Intrinsics.areEqual(this.tags, errorReport.tags);
    }

    public final int hashCode() {
        int hashCode = this.msg.hashCode();
        int hashCode2 = this.throwable.hashCode();
        // Combines the field hashes with the usual multiplier of 31, as ((msg*31 + t)*31 +
        // level)*31 + tags; field hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810.
        return this.tags.hashCode() + ((this.level.hashCode() + ((hashCode2 + (hashCode * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ErrorReport(msg=" + this.msg + ", t=" + this.throwable + ", level=" + this.level + ", tags=" + this.tags + ")";
    }
}
