// Part of the stand-in for the Pangle ad SDK (served by no registry here), not a class of its API:
// loads an ad from the ad string a request carries (the ad's HTML markup; an empty string, or one
// with no markup in it, fails the load with code 20001) and shows that markup in a WebView. Load
// results are handed over on the main looper, as the SDK does.
package com.bytedance2.sdk.openadsdk.api;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

public final class PAGAdMarkup {
    public static final int NO_AD = 20001;

    public interface LoadResult {
        void onLoaded(String markup);

        void onError(int code, String message);
    }

    private PAGAdMarkup() {
    }

    public static void load(final String adString, final LoadResult result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adString == null || adString.trim().isEmpty()) {
                result.onError(NO_AD, "No ad: the ad string is empty");
            } else if (!adString.matches("(?s).*<[A-Za-z!][^>]*>.*")) {
                result.onError(NO_AD, "No ad: the ad string holds no ad markup");
            } else {
                result.onLoaded(adString);
            }
        });
    }

    /** The application the SDK runs in (Pangle keeps the one it was initialised with). */
    public static Context appContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to show the ad in", e);
        }
    }

    /** A WebView showing the markup; a link the user follows counts as a click and opens the link. */
    public static WebView createView(final Context context, String markup, final Runnable onClick) {
        WebView view = new WebView(context);
        view.getSettings().setJavaScriptEnabled(true);
        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                onClick.run();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // nothing on the device opens the link
                }
                return true;
            }
        });
        view.loadDataWithBaseURL(null, markup, "text/html", "utf-8", null);
        return view;
    }

    /** Shows the markup full screen over the activity with a close button; onClosed runs on dismiss. */
    public static Dialog showFullscreen(Activity activity, String markup, Runnable onShown, Runnable onClick, final Runnable onClosed) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.addView(createView(activity, markup, onClick), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = new Button(activity);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
        onShown.run();
        return dialog;
    }
}
