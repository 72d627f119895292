// Stand-in for the Pangle banner ad (Pangle ad SDK, served by no registry here): loads from the request's ad string and shows it in a
// WebView of the banner's size; it reports a show when the view is first attached to a window and a
// click when the user follows a link in it.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;
import android.webkit.WebView;

import adstandin.AdMarkup;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PAGBannerAd {
    private final WebView view;
    private PAGBannerAdInteractionListener listener;
    private boolean shown;

    private PAGBannerAd(String markup, PAGBannerSize size) {
        view = AdMarkup.createView(PAGSdk.getContext(), markup, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        float density = view.getResources().getDisplayMetrics().density;
        view.setMinimumWidth((int) (size.width * density));
        view.setMinimumHeight((int) (size.height * density));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown && listener != null) {
                    shown = true;
                    listener.onAdShowed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public static void loadAd(String placementId, final PAGBannerRequest request, final PAGBannerAdLoadListener listener) {
        PAGSdk.loadMarkup(request.adString, markup -> listener.onAdLoaded(new PAGBannerAd(markup, request.size)), listener::onError);
    }

    public View getBannerView() {
        return view;
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
        view.destroy();
    }
}
