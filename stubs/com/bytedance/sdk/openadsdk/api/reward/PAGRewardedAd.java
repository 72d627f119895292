// Stand-in for the Pangle rewarded ad (Pangle ad SDK, served by no registry here): loads from the request's ad string and shows it full
// screen over the activity, reporting the show, clicks on its links and its dismissal; closing it after it was shown earns the reward, reported before the dismiss.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import adstandin.AdMarkup;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public final class PAGRewardedAd {
    private final String markup;
    private PAGRewardedAdInteractionListener listener;

    private PAGRewardedAd(String markup) {
        this.markup = markup;
    }

    public static void loadAd(String placementId, PAGRewardedRequest request, final PAGRewardedAdLoadListener listener) {
        PAGSdk.loadMarkup(request.adString, markup -> listener.onAdLoaded(new PAGRewardedAd(markup)), listener::onError);
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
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
                listener.onUserEarnedReward(new PAGRewardItem(1, "reward"));
                listener.onAdDismissed();
            }
        });
    }
}
