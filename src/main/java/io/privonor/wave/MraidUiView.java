/*
 * Runs the MRAID screen of a full-screen ad on top of the shared AdViewModel and view binding.
 * prepareMainState has to run first: it stores a MraidViewHandler on the engine, installs the web
 * view client, attaches the engine's web view to the ad container and registers touch listeners,
 * so that applyState can later reach the handler through the engine. applyState moves between the
 * main view and the end card and records each direction in viewModel.stateHandler, whose start and
 * end points onTouch keeps updated. handleEvent loads the install prompt page that the end card
 * reveals, and resetState reports screen and web view sizes.
 */
package io.privonor.wave;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.CountDownView;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public class MraidUiView extends BaseAdController implements View.OnTouchListener {

    /**
     * Holds the MRAID web view plus the adShownNotified and pageLoaded flags that gate the
     * one-time shown callback in applyState.
     */
    public final WebViewAdState mraidEngine;
    public final AdEventRegistry omPrivonor;

    public MraidUiView(AdViewModel viewModel,
                       WaveAdViewBinding binding,
                       WebViewAdState mraidEngine,
                       AdEventRegistry omPrivonor) {
        super(viewModel, binding);
        this.mraidEngine = mraidEngine;
        this.omPrivonor = omPrivonor;
        this.rootLayout = binding;
        this.adState = viewModel;
    }

    /** The binding and the view model under the names ScreenSizeReporter reads. */
    public final WaveAdViewBinding rootLayout;
    public final AdViewModel adState;

    @Override
    public ViewState mapState(final ViewState state) {
        // The main state maps to the end card when the ad is displayable and to idle otherwise;
        // every other input state maps to idle.
        if (state instanceof MainViewState) {
            return viewModel.isDisplayable() ? EndCardStateSingleton.INSTANCE : IdleState.INSTANCE;
        }
        return IdleState.INSTANCE;
    }

    @Override
    public void applyState(final ViewState state) {
        if (state instanceof MainViewState) {
            WaveLogger.logDebug("MraidUIView#showMain: showing main view (MRAID)");
            viewModel.stateHandler.setDirection(MainViewState.INSTANCE);

            // Only an MraidAd can trigger the shown callback; other ads still get the close button
            // scheduled below.
            if (viewModel.currentAd.get() instanceof MraidAd) {
                WebViewAdState engine = this.mraidEngine;
                // Notify the client only once, and only after the page has loaded
                if (!engine.adShownNotified && engine.pageLoaded) {
                    engine.adShownNotified = true;
                    MraidViewHandler client = (MraidViewHandler) engine.listener;
                    if (client != null) {
                        client.onAdShown();
                        // A page preloaded at load time finished before this screen's handler
                        // listened: the handler hears that finish now, once the ad is at hand.
                        client.onPageFinished();
                    }
                }
            }
            // The close button is scheduled 10000 ms, that is 10 seconds, after the main view
            // appears, while the end card uses 5 seconds.
            scheduleButtonEvent(ButtonType.CLOSE, SkipButtonType.CLOSE, 10000L);
        } else if (state.equals(EndCardStateSingleton.INSTANCE)) {
            showEndScreen();
        } else {
            // Any state other than the main view and the end card, such as idle, hands control
            // back through handleAdLoaded.
            viewModel.handleAdLoaded();
        }
    }

    @Override
    public void prepareMainState() {
        WaveLogger.logDebug("MraidUIView#prepareMainState: loading MRaid View");

        // The handler is stored on the engine before the engine is attached, so the shown callback
        // in applyState can reach it through engine.listener.
        var mraidHandler = new MraidViewHandler(viewModel, mraidEngine, omPrivonor);
        mraidEngine.listener = mraidHandler;

        WebView webView = mraidEngine.webView;
        if (webView != null) {
            webView.setWebViewClient(new AdWebViewClient2(mraidHandler, mraidEngine));
        }

        mraidEngine.attachTo(binding.adContainer);

        attachTouchListeners();
    }

    /**
     * Switches to the end card: records the direction, calls notifyWebViewIfPaused on the engine,
     * reveals the install prompt that handleEvent loaded while invisible, and hides close and skip
     * until the close button is scheduled again after 5 seconds.
     */
    public final void showEndScreen() {
        viewModel.stateHandler.setDirection(EndCardStateSingleton.INSTANCE);
        mraidEngine.notifyWebViewIfPaused();

        binding.installPrompt.setVisibility(View.VISIBLE);
        binding.close.setVisibility(View.INVISIBLE);
        binding.skipVideo.setVisibility(View.INVISIBLE);

        // For an AdItem with a video, the frame at the current playback time replaces both the
        // video and the web view, so the end card shows a still of where playback stopped.
        if (viewModel.currentAd.get() instanceof AdItem) {
            Uri videoUri = binding.videoPlayer.getVideoUri();
            if (videoUri != null) {
                Bitmap bitmap = MediaFrameExtractor.extractFrame(videoUri, (int) viewModel.stateHandler.getTimeMillis());
                if (bitmap != null) {
                    binding.adImageHolder.setImageBitmap(bitmap);
                    binding.adImageHolder.setVisibility(View.VISIBLE);
                    WebView webView = mraidEngine.webView;
                    if (webView != null) {
                        webView.setVisibility(View.GONE);
                    }
                    binding.videoPlayer.setVisibility(View.GONE);
                } else {
                    // When no frame can be extracted the views stay as they are, and the failure
                    // is handed to InstallPromptErrorLogger on the CPU executor.
                    PrivonorExecutorsKt.cpuExecutor(new InstallPromptErrorLogger(this, videoUri));
                }
            }
        }

        scheduleButtonEvent(ButtonType.CLOSE, SkipButtonType.CLOSE, 5 * 1000L);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");

        if (event != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (v instanceof CountDownView) {
                PointF endPoint = viewModel.stateHandler.getEndPoint();
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                endPoint.set(new PointF(location[0], location[1]));
            }
            viewModel.stateHandler.getStartPoint().set(event.getRawX(), event.getRawY());
        }
        return false;
    }

    /**
     * Sets this view as the touch listener on the four buttons and on the web view, so onTouch
     * sees releases on each of them.
     */
    public void attachTouchListeners() {
        List<View> buttons = CollectionsKt.listOf(binding.countdownClose, binding.skipVideo, binding.close, binding.installPrompt);

        for (View button : buttons) {
            button.setOnTouchListener(this);
        }

        // Reading the location in a posted task defers it until after the current UI-thread work,
        // giving the button a chance to be laid out; this seeds the end point before any touch on
        // a CountDownView overwrites it.
        binding.countdownClose.post(() -> {
            PointF endPoint = viewModel.stateHandler.getEndPoint();
            int[] location = new int[2];
            binding.countdownClose.getLocationOnScreen(location);
            endPoint.set(new PointF(location[0], location[1]));
        });

        WebView webView = mraidEngine.webView;
        if (webView != null) {
            webView.setOnTouchListener(this);
        }
    }

    @Override
    public final void handleEvent(InstallPromptModel installPrompt) {
        // The prompt stays invisible while its page loads; showEndScreen is what makes it visible.
        binding.installPrompt.setVisibility(View.INVISIBLE);
        WebSettings webSettings = binding.installPrompt.getSettings();
        webSettings.setJavaScriptEnabled(true);
        binding.installPrompt.setClickable(false);
        webSettings.setAllowFileAccess(true);
        binding.installPrompt.setScrollContainer(false);
        binding.installPrompt.setVerticalScrollBarEnabled(false);
        binding.installPrompt.setHorizontalScrollBarEnabled(false);
        binding.installPrompt.setBackgroundColor(Color.TRANSPARENT);
        binding.installPrompt.setWebViewClient(new WebViewClient());
        binding.installPrompt.setWebChromeClient(new SilentWebChromeClient());
        // Page scripts reach JsClickBridge under the name "Privonor".
        binding.installPrompt.addJavascriptInterface(new JsClickBridge(viewModel), "Privonor");

        // The path is plain concatenation after the file scheme prefix, for example templateUrl
        // "a/" and downloadedTemplatePath "b.html" give a path ending in "a/b.html", so any
        // separator between the two parts must already be in the values.
        String url = "file:///" + installPrompt.templateUrl + installPrompt.downloadedTemplatePath;
        binding.installPrompt.loadUrl(url);
    }

    @Override
    public final void resetState() {
        // Records the full display size as the "screen" rect starting at the origin, then reports
        // the web view's own size through ScreenSizeReporter.
        DisplayMetrics metrics = viewModel.application.getResources().getDisplayMetrics();

        ((AdRectSnapshot) viewModel.lazyTracker.getValue()).updateRect("screen", 0, 0, metrics.widthPixels, metrics.heightPixels);

        WebView webView = mraidEngine.webView;
        if (webView != null) {
            ScreenSizeReporter sizeCallback = new ScreenSizeReporter(this, webView);
            // The sizes sit in IntRef holders so the same holders can be handed to
            // PreDrawSizeListener along with the metrics and the callback.
            Ref.IntRef width = new Ref.IntRef();
            width.element = webView.getWidth();
            Ref.IntRef height = new Ref.IntRef();
            height.element = webView.getHeight();
            DisplayMetrics webViewMetrics = new DisplayMetrics();
            int currentWidth = width.element;
            // Waiting happens only when both sides are zero or negative; a view measuring 0 by 600
            // is reported right away as 0 by 600.
            if (currentWidth <= 0 && height.element <= 0) {
                // Not laid out yet: report the size once the first draw pass is about to happen
                webView.getViewTreeObserver().addOnPreDrawListener(
                        new PreDrawSizeListener(webView, width, height, webViewMetrics, sizeCallback));
            } else {
                webViewMetrics.widthPixels = currentWidth;
                webViewMetrics.heightPixels = height.element;
                sizeCallback.invoke(webView, webViewMetrics);
            }
        }
    }
}
