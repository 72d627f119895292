/*
 * Each invoke starts a new background thread named Quartile and returns an async Handler on its
 * looper. Messages posted to that Handler are not held back by synchronization barriers.
 */
package io.privonor.wave;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.os.HandlerCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuartileHandlerProvider extends Lambda implements Function0 {
    public static final QuartileHandlerProvider INSTANCE = new QuartileHandlerProvider();

    public QuartileHandlerProvider() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        HandlerThread handlerThread = new HandlerThread("Quartile");
        // The thread must be started before getLooper, which blocks until the looper exists.
        handlerThread.start();
        Handler createAsync = HandlerCompat.createAsync(handlerThread.getLooper());
        Intrinsics.checkNotNullExpressionValue(createAsync, "createAsync(...)");
        return createAsync;
    }
}
