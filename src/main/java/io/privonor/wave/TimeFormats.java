package io.privonor.wave;

import java.time.format.DateTimeFormatter;

/**
 * The SDK's timestamp format under the name the media cache reads it by; the same formatter as
 * DateUtils2.FORMATTER (null below API 26).
 */
public final class TimeFormats {
    public static final DateTimeFormatter FORMATTER = DateUtils2.FORMATTER;
}
