/*
 * Deferred action that, when invoked, first calls CacheManager.markDownloaded for the stored URL
 * and then passes that URL to the callback. Because of this order, the callback runs after the
 * marking step.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchCallbackAction extends Lambda implements Function0 {
    public final CacheManager handler;
    public final String url;
    public final Function1 callback;

    public DispatchCallbackAction(CacheManager cacheManager, String url, Function1 callback) {
        super(0);
        this.handler = cacheManager;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        CacheManager.markDownloaded(this.handler, this.url);
        this.callback.invoke(this.url);
        return Unit.INSTANCE;
    }
}
