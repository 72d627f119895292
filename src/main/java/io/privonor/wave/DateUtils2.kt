package io.privonor.wave

import android.os.Build

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

internal object DateUtils2 {

    /**
     * Null below API 26, or if the pattern could not be built, so every caller must check for
     * null. Five Z letters print the offset as "+02:00", or as "Z" at zero offset.
     */
    @JvmField
    val FORMATTER: DateTimeFormatter? =
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            } else {
                null
            }
        } catch (e: Exception) {
            // Report the failure if the SDK is initialized, otherwise only log it
            WaveLogger.log("tryOptional WARNING", 4)
            if (ServiceLocator.isInitialized()) {
                ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
            } else {
                WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
            null
        }

    /**
     * Formats a timestamp into a stringified date.
     *
     * In case of an error while trying to parse the timestamp via [java.time.format.DateTimeFormatter] or [java.text.SimpleDateFormat],
     * this method will attempt to parse the timestamp in UTC, using the "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" format.
     *
     * If that one fails too, it will return `null`
     *
     * @param timestamp the timestamp to parse
     * @return a stringified date or `null`
     */
    fun formatTimestamp(timestamp: Long): String? {
        // The method makes four attempts in order, each used only while result is still null. They
        // are: java.time in the device zone, java.time in UTC, SimpleDateFormat in the device
        // zone, and SimpleDateFormat in UTC. Failures are logged or reported and never thrown. For
        // timestamp 0 both UTC steps give "1970-01-01T00:00:00.000Z".
        val date = Date(timestamp)
        var result: String? = null

        // Try with the default timezone
        try {
            val defaultTimezone = getSystemZoneId()
            // Skipped below API 26, where FORMATTER and the zone are both null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                FORMATTER != null &&
                defaultTimezone != null
            ) {
                val utcDate = date.toInstant().atZone(defaultTimezone)
                result = FORMATTER.format(utcDate)
            }
        } catch (e: Exception) {
            WaveLogger.log("tryOptional WARNING", 4)
            if (ServiceLocator.isInitialized()) {
                ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
            } else {
                WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
        }

        // Try with UTC
        if (result == null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    FORMATTER != null
                ) {
                    result = FORMATTER.withZone(ZoneId.from(ZoneOffset.UTC)).format(date.toInstant())
                }
            } catch (e: Exception) {
                WaveLogger.log("tryOptional WARNING", 4)
                if (ServiceLocator.isInitialized()) {
                    ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
                } else {
                    WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
                }
            }
        }

        // Try with SimpleDateFormat
        if (result == null) {
            try {
                // Reached below API 26, or after both java.time attempts failed.
                result = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US).format(Date(timestamp))
            } catch (e: Exception) {
                WaveLogger.log("tryOptional WARNING", 4)
                if (ServiceLocator.isInitialized()) {
                    ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
                } else {
                    WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
                }
            }
        }

        // Try with SimpleDateFormat, set to UTC
        if (result == null) {
            result = try {
                // The quoted 'Z' is literal text. It is correct only because the zone is forced to
                // UTC on the next line.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                sdf.format(Date(timestamp))
            } catch (e: Exception) {
                WaveLogger.log("tryOptional WARNING", 4)
                if (ServiceLocator.isInitialized()) {
                    ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
                } else {
                    WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
                }
                null
            }
        }

        return result
    }

    /**
     * @return the current time - retrieved should be as real as possible
     */
    @JvmStatic
    fun currentTimeMillis(): Long {
        // Wall-clock time, so it can jump when the device clock is changed.
        return System.currentTimeMillis()
    }

    /**
     * Parses a time string in the "HH:mm:ss.SSS" or "HH:mm:ss" format and converts it to milliseconds.
     *
     * @param timeString The time string to parse (e.g., "22:30:01.080" or "22:30:01").
     * @return The time in milliseconds, or 0 if parsing fails.
     */
    /** parseTimeToMillis for the Java callers, under its own name there. */
    @JvmStatic
    @JvmName("parseTimeToMillis")
    fun parseTimeToMillisFromJava(timeString: String): Long = parseTimeToMillis(timeString)

    internal fun parseTimeToMillis(timeString: String): Long {
        // Any part that is not a number returns 0, which cannot be told apart from "00:00:00".
        // Parts after the third colon are ignored.
        val parts = timeString.split(":")
        if (parts.size < 3) return 0L // Must have at least hours, minutes, and seconds

        val hours = parts[0].toLongOrNull() ?: return 0L
        val minutes = parts[1].toLongOrNull() ?: return 0L

        // Handle seconds and optional milliseconds
        val secondsAndMillis = parts[2].split(".")
        val seconds = secondsAndMillis[0].toLongOrNull() ?: return 0L
        // The fraction is scaled to milliseconds: ".08" becomes "080", which is 80, and ".1234" is
        // cut to "123". For example, "22:30:01.08" gives 79200000 + 1800000 + 1000 + 80 =
        // 81001080.
        val millis = if (secondsAndMillis.size > 1) {
            secondsAndMillis[1].take(3).padEnd(3, '0')
                .toLongOrNull() ?: return 0L
        } else {
            0L
        }

        // Values are not range-checked, so "25:61:61" is accepted and summed as is.
        return TimeUnit.HOURS.toMillis(hours) +
            TimeUnit.MINUTES.toMillis(minutes) +
            TimeUnit.SECONDS.toMillis(seconds) +
            millis
    }

    /**
     * Get the [ZoneId] of the system running the current version of Android.
     * It will return `null` if not possible.
     */
    internal fun getSystemZoneId(): ZoneId? {
        // Null below API 26, or if reading the system zone throws.
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ZoneId.systemDefault()
            } else {
                null
            }
        } catch (e: Exception) {
            WaveLogger.log("tryOptional WARNING", 4)
            if (ServiceLocator.isInitialized()) {
                ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
            } else {
                WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
            null
        }
    }
}
