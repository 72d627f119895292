/*
 * Runs later to send a message, a throwable and a log level to the error reporter from the service
 * locator, with an empty map of extra data. The reporter is looked up when the action runs, not
 * when it is built.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogErrorAction extends Lambda implements Function0 {
    public final LogLevel level;
    public final String message;
    public final Throwable throwable;

    /**
     * All three values are stored as given, with no null checks.
     */
    public LogErrorAction(String message, Throwable throwable, LogLevel level) {
        super(0);
        this.message = message;
        this.throwable = throwable;
        this.level = level;
    }

    @Override
    public final Object invoke() {
        ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable(this.message, this.throwable, this.level, MapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
