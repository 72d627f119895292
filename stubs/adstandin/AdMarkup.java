// Shared part of the ad network stand-ins (Pangle, Meta Audience Network; served by no registry
// here), not a class of their APIs: loads an ad from the ad string (bid payload) a request carries,
// which is the ad's HTML markup (an empty string, or one with no markup in it, fails the load), and
// shows that markup in a WebView, in a view or full screen over an activity. Load results are handed
// over on the main looper, as the SDKs do. It also follows the app's resumed activity, for SDKs
// that show full-screen ads without being given one.
package adstandin;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

public final class AdMarkup {
    public interface LoadResult {
        void onLoaded(String markup);

        void onError(String message);
    }

    private static volatile Activity resumed;

    private AdMarkup() {
    }

    public static void load(final String adString, final LoadResult result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adString == null || adString.trim().isEmpty()) {
                result.onError("No ad: the ad string is empty");
            } else if (!adString.matches("(?s).*<[A-Za-z!][^>]*>.*")) {
                result.onError("No ad: the ad string holds no ad markup");
            } else {
                result.onLoaded(adString);
            }
        });
    }

    /** From now on, follows which activity of the application is resumed. */
    public static void followActivities(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumed = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumed == activity) {
                    resumed = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The activity of the application that is resumed, or null. */
    public static Activity resumedActivity() {
        return resumed;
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
