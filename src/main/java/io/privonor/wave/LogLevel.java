package io.privonor.wave;

/**
 * The level of a Sentry report; its name is the level string that the report carries.
 */
public enum LogLevel {
    WARNING,
    ERROR,
    FATAL
}
