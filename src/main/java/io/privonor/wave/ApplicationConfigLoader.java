/*
 * Reads a bundled raw resource into a UTF-8 string and pairs it with ConfigSource.Local. Any
 * exception while opening or reading is swallowed. It is logged, reported through the service
 * locator's reporter if the SDK is initialized, and the method returns null, so callers must
 * handle a null pair. The cache reference starts out empty.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ApplicationConfigLoader {
    public final Context context;
    public final SentryReporter2 sentry;
    public final NetworkRequester httpCall;
    public final AtomicReference cache;

    public ApplicationConfigLoader(
            Application applicationContext,
            NetworkRequester httpCall,
            SentryReporter2 sentry
    ) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(httpCall, "httpCall");
        Intrinsics.checkNotNullParameter(sentry, "sentry");
        this.context = applicationContext;
        this.httpCall = httpCall;
        this.sentry = sentry;
        this.cache = new AtomicReference<>();
    }

    public final Pair<String, ConfigSource> loadOmsdkScript() {
        InputStream inputStream;
        try {
            Resources resources = this.context.getResources();
            // openRawResource throws Resources.NotFoundException for a missing id, and the outer
            // catch handles it.
            inputStream = resources.openRawResource(R.raw.omsdk_v1);
            Pair<String, ConfigSource> pair;
            try {
                // The buffer is sized from available(), the byte count the stream reports as
                // readable without blocking, and is filled by a single read call.
                byte[] bArr = new byte[inputStream.available()];
                inputStream.read(bArr);
                pair = TuplesKt.to(new String(bArr, Charsets.UTF_8), ConfigSource.Local);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // On a read failure the stream is closed, with any close error added as
                    // suppressed to the original. The original is then rethrown. An Exception
                    // reaches the outer catch; an Error leaves the method.
                    CloseableKt.closeFinally(inputStream, th);
                    throw th2;
                }
            }
            // On success the stream is closed with no pending cause. A failure while closing also
            // lands in the outer catch and turns the result into null.
            CloseableKt.closeFinally(inputStream, null);
            return pair;
        } catch (Exception e) {
            Lazy lazy = WaveLogger.logger;
            WaveLogger.logDebug("tryOptional WARNING", 4);
            ServiceLocator globals = ServiceLocator.instance;
            // The reporter is only fetched from an initialized locator. Otherwise the lazy value
            // is never touched, and the log gets an initialization hint instead.
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.sentryReporter.getValue()).reportThrowable(
                        "TRY_OPTIONAL",
                        e,
                        LogLevel.WARNING,
                        MapsKt.emptyMap()
                );
                return null;
            }
            WaveLogger.logInfo("Please make sure you call PrivonorWave.initialize(applicationContext);");
            return null;
        }
    }
}
