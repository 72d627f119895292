/*
 * Checked exception that carries a configuration error message; a null message is rejected as soon
 * as the exception is built.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
