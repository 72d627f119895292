/*
 * Exposes onClick to WebView JavaScript and forwards each click to AdViewModel.handleClick.
 */
package io.privonor.wave;

import android.webkit.JavascriptInterface;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JsClickBridge {
    public final ClickListener listener;

    public JsClickBridge(AdViewModel adViewModel) {
        Intrinsics.checkNotNullParameter(adViewModel, "listener");
        this.listener = adViewModel;
    }

    @JavascriptInterface
    public final void onClick(String str) {
        AdViewModel adViewModel = (AdViewModel) this.listener;
        adViewModel.getClass();
        // A null str gives an empty URL list and a non-null str gives a one-element list. The str
        // value is also passed on as the last argument.
        adViewModel.handleClick(null, str != null ? CollectionsKt.listOf(str) : CollectionsKt.emptyList(), str);
    }
}
