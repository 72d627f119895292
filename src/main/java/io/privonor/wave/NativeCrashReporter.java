/*
 * Reports a captured throwable under the `NATIVE_CODE_EXCEPTION` label through the registrar's
 * Sentry reporter, attaching the retrieved ad's response as context. Wrapping the report in a
 * `Function0` lets it be queued and run later.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeCrashReporter extends Lambda<Unit> implements Function0<Unit> {
    public final LifecycleRegistrar registrar;
    public final Throwable throwable;
    /**
     * Only this ad's `response` is read, as context for the report.
     */
    public final RetrievedAd crashContext;

    public NativeCrashReporter(LifecycleRegistrar registrar, Throwable throwable, RetrievedAd crashContext) {
        super(0);
        this.registrar = registrar;
        this.throwable = throwable;
        this.crashContext = crashContext;
    }

    @Override
    public final Unit invoke() {
        LogDefaults.log(this.registrar.sentryReport, "NATIVE_CODE_EXCEPTION", this.throwable, this.crashContext.response, null, 8);
        return Unit.INSTANCE;
    }
}
