/*
 * One-shot pre-draw hook that measures a WebView once it has been laid out. It stores the view's
 * width and height both in two shared IntRef holders and in the given DisplayMetrics, then hands
 * the view and those metrics to the callback.
 */
package io.privonor.wave;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;

    public final Ref.IntRef widthRef;

    public final Ref.IntRef heightRef;

    public final DisplayMetrics metrics;

    public final Function2 callback;

    public PreDrawSizeListener(WebView webView, Ref.IntRef intRef, Ref.IntRef intRef2, DisplayMetrics displayMetrics, ViewMetricsCallback viewMetricsCallback) {
        this.view = webView;
        this.widthRef = intRef;
        this.heightRef = intRef2;
        this.metrics = displayMetrics;
        this.callback = viewMetricsCallback;
    }

    @Override
    public final boolean onPreDraw() {
        // The listener unregisters itself before measuring, so later frames neither measure again
        // nor call the callback a second time.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.widthRef.element = this.view.getWidth();
        this.heightRef.element = this.view.getHeight();
        // The caller's DisplayMetrics object is overwritten in place with the view's size, not the
        // screen's.
        this.metrics.widthPixels = this.widthRef.element;
        this.metrics.heightPixels = this.heightRef.element;
        this.callback.invoke(this.view, this.metrics);
        // Returning true lets the current draw go ahead.
        return true;
    }
}
