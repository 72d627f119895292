// Stand-in for the Pangle interstitial ad (Pangle ad SDK, served by no registry here): loads from the request's ad string and shows it full
// screen over the activity, reporting the show, clicks on its links and its dismissal.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import adstandin.AdMarkup;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PAGInterstitialAd {
    private final String markup;
    private PAGInterstitialAdInteractionListener listener;

    private PAGInterstitialAd(String markup) {
        this.markup = markup;
    }

    public static void loadAd(String placementId, PAGInterstitialRequest request, final PAGInterstitialAdLoadListener listener) {
        PAGSdk.loadMarkup(request.adString, markup -> listener.onAdLoaded(new PAGInterstitialAd(markup)), listener::onError);
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        AdMarkup.showFullscreen(activity, markup, () -> {
            if (listener != null) {
                listener.onAdShowed();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
    }
}
