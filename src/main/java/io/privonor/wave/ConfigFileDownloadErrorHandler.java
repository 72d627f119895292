/*
 * Failure callback for a consent configuration download. Given the exception, it logs which
 * resource failed and invokes the success action with null. It then reports the error under
 * CMP_CONFIG_FILE_DOWNLOADING_FAILED through the consent manager's reporter.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigFileDownloadErrorHandler extends Lambda implements Function1 {
    public final String resource;
    public final Function1 onFailure;
    public final ConsentManager logContext;

    public ConfigFileDownloadErrorHandler(String str, TcfConfigSuccessAction configCallback, ConsentManager configDownloadContext) {
        super(1);
        this.resource = str;
        this.onFailure = configCallback;
        this.logContext = configDownloadContext;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "e");
        Lazy lazy = WaveLogger.logger;
        StringBuilder sb = new StringBuilder("error retrieving ");
        sb.append(this.resource);
        WaveLogger.logTrace(sb.toString(), 4);
        // The failure path reuses the success action with a null argument, so that action must
        // cope with a missing config.
        this.onFailure.invoke((Object) null);
        LogDefaults.log(this.logContext.sentryReport, "CMP_CONFIG_FILE_DOWNLOADING_FAILED", exc, null, null, 8);
        return Unit.INSTANCE;
    }
}
