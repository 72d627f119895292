// Part of the stand-in for the Meta Audience Network SDK (served by no registry here), not a class of its API:
// an ad loads from the bid payload the app hands over (the ad's HTML markup; a payload with no markup in it is
// "no fill", code 1001), results arrive on the main looper, and a full-screen ad shows its markup in a dialog
// with a close button over the activity the ad was created with.
package com.facebook.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

final class MetaAdMarkup {
    static final int NO_FILL = 1001;

    private MetaAdMarkup() {
    }

    static void load(final Ad ad, final String bid, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (bid == null || !bid.matches("(?s).*<[A-Za-z!][^>]*>.*")) {
                listener.onError(ad, new AdError(NO_FILL, "No fill"));
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    static WebView createView(Context context, String markup) {
        WebView view = new WebView(context);
        view.loadDataWithBaseURL(null, markup, "text/html", "utf-8", null);
        return view;
    }

    /** Shows the markup over the activity; onClosed runs when it is dismissed. */
    static void showFullscreen(Activity host, String markup, final Runnable onClosed) {
        final Dialog dialog = new Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(host);
        root.addView(createView(host, markup), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = new Button(host);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
    }
}
