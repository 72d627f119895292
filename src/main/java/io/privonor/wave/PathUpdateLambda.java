/*
 * Callback that stores a given path as the vastUrl of the AdItem cached under id in the
 * AdManager's PrefCache. When nothing is cached under id, or the entry is not an AdItem, the path
 * is dropped without error.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PathUpdateLambda extends Lambda implements Function1 {
    public final AdManager state;
    public final String id;

    @Override
    public final Object invoke(Object obj) {
        String path = (String) obj;
        Intrinsics.checkNotNullParameter(path, "path");
        PrefCache adsHolder_delegate = this.state.adsHolder;
        String id = this.id;
        // A null adsHolder ends the call with a NullPointerException from throw null.
        if (adsHolder_delegate == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(path, "path");
        Object cached = adsHolder_delegate.cache.get(id);
        AdItem adItem;
        if (cached instanceof AdItem) {
            adItem = (AdItem) cached;
        } else {
            adItem = null;
        }
        if (adItem != null) {
            adItem.vastUrl = path;
        }
        return Unit.INSTANCE;
    }

    public PathUpdateLambda(AdManager state, String str) {
        super(1);
        this.state = state;
        this.id = str;
    }
}
