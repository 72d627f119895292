/*
 * Each log call is wrapped, with its tag and message plus the stored sink and provider, in a new
 * TagMatchCallback that is handed to PrivonorExecutorsKt.cpuExecutor rather than handled on the
 * caller's thread.
 */
package io.privonor.wave;

import com.ironsource.mediationsdk.logger.IronSourceLogger;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CpuExecutorLogger extends com.ironsource.mediationsdk.logger.a {
    public final Function0 provider;
    public final IronSourceImpressionTracker sink;

    public CpuExecutorLogger(IronSourceImpressionTracker sink, LogCallbackAdapter provider) {
        super(0);
        this.sink = sink;
        this.provider = provider;
    }

    public final void log(IronSourceLogger.IronSourceTag tag, String message, int i) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // The provider is passed along without being invoked here, so whatever it supplies is
        // obtained, if at all, when the callback runs.
        PrivonorExecutorsKt.cpuExecutor(new TagMatchCallback(this.sink, tag, message, this.provider));
    }

    public final void logException(IronSourceLogger.IronSourceTag tag, String message, Throwable t) {
    }
}
