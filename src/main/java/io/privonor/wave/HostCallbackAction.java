/*
 * Function0 that first marks the key as downloaded in the CacheManager and then passes the same
 * key to the callback, returning Unit. Because of this order, the callback runs only after the key
 * has been marked.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HostCallbackAction extends Lambda implements Function0 {
    public final Function1 callback;
    public final CacheManager host;
    public final String key;

    public HostCallbackAction(CacheManager host, String key, Function1 callback) {
        super(0);
        this.host = host;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        CacheManager.markDownloaded(this.host, this.key);
        this.callback.invoke(this.key);
        return Unit.INSTANCE;
    }
}
