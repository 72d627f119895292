/*
 * Callback run with a view and display metrics, both of which it ignores. It records the on-screen
 * rectangles of the MRAID root view and the web view into the session's AdRectSnapshot. It then
 * pushes screen size, max size, current position and default position to the ad's JavaScript
 * bridge, followed by a size-change event. default_view and current_view both receive the web
 * view's current rectangle.
 */
package io.privonor.wave;

import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenSizeReporter extends Lambda implements Function2, ViewMetricsCallback {
    public final MraidUiView session;
    public final WebView webView;

    public ScreenSizeReporter(MraidUiView mraidUiView, WebView webView2) {
        super(2);
        this.session = mraidUiView;
        this.webView = webView2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        DisplayMetrics displayMetrics = (DisplayMetrics) obj2;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(displayMetrics, "<anonymous parameter 1>");
        // getLocationOnScreen fills index 0 with x and index 1 with y, in screen pixels.
        int[] iArr = new int[2];
        this.session.rootLayout.rootView.getLocationOnScreen(iArr);
        ((AdRectSnapshot) this.session.adState.screenMetrics.getValue()).updateRect("root_view", iArr[0], iArr[1], this.session.rootLayout.rootView.getWidth(), this.session.rootLayout.rootView.getHeight());
        int[] iArr2 = new int[2];
        this.webView.getLocationOnScreen(iArr2);
        AdRectSnapshot adRectSnapshot = (AdRectSnapshot) this.session.adState.screenMetrics.getValue();
        // Default and current positions get the same web view rectangle, so the ad sees them equal
        // after each call.
        adRectSnapshot.updateRect("default_view", iArr2[0], iArr2[1], this.webView.getWidth(), this.webView.getHeight());
        adRectSnapshot.updateRect("current_view", iArr2[0], iArr2[1], this.webView.getWidth(), this.webView.getHeight());
        MraidUiView mraidUiView = this.session;
        WebViewAdState mraidEngine = mraidUiView.mraidEngine;
        AdRectSnapshot metrics = (AdRectSnapshot) mraidUiView.adState.screenMetrics.getValue();
        // push the new geometry to the ad's JavaScript bridge
        mraidEngine.webViewLazy.getValue();
        // The four setters are joined into one script so that the bridge gets all geometry in one
        // call.
        mraidEngine.runJavaScript("privonorBridge.setScreenSize(" + AdRectSnapshot.toJson(metrics.screenSize) + ");privonorBridge.setMaxSize(" + AdRectSnapshot.toJson(metrics.maxSize)
                + ");privonorBridge.setCurrentPosition(" + AdRectSnapshot.toJson(metrics.currentPosition) + ");privonorBridge.setDefaultPosition("
                + AdRectSnapshot.toJson(metrics.defaultPosition) + ");");
        mraidEngine.webViewLazy.getValue();
        // Sent after the setters, so bridge code that handles the size-change event reads the
        // already updated values.
        mraidEngine.runJavaScript("privonorBridge.notifySizeChangeEvent(" + AdRectSnapshot.toJson(metrics.currentPosition) + ");");
        return Unit.INSTANCE;
    }
}
