/*
 * Callback that accepts a non-null WebView, does nothing with it and returns Unit. A null argument
 * fails the Intrinsics check with an exception, and one shared instance sits in the static field.
 */
package io.privonor.wave;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewNoOpCallback extends Lambda<Unit> implements Function1<WebView, Unit> {
    public static final WebViewNoOpCallback instance = new WebViewNoOpCallback();

    @Override
    public final Unit invoke(WebView value) {
        Intrinsics.checkNotNullParameter(value, "$this$null");
        return Unit.INSTANCE;
    }

    public WebViewNoOpCallback() {
        super(1);
    }
}
