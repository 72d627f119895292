// Stand-in for com.facebook.ads.RewardedVideoAd (Meta Audience Network SDK, served by no registry here): loads from the bid payload it is given (the ad's
// HTML; empty or markup-free fails with NO_FILL) and shows it once, full screen over the activity
// it was created with, or else the app's resumed activity (followed since AudienceNetworkAds was
// initialised), reporting its impression and clicks on its links; closing it completes the video (the reward) and then closes it.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;

import adstandin.AdMarkup;

public class RewardedVideoAd implements Ad {
    private final Context context;
    private final String placementId;
    private RewardedVideoAdListener listener;
    private String markup;

    public RewardedVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public static final class RewardedVideoLoadAdConfig {
        final RewardedVideoAdListener listener;
        final String bid;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener, String bid) {
            this.listener = listener;
            this.bid = bid;
        }
    }

    public static final class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener listener;
        private String bid;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder withBid(String bid) {
            this.bid = bid;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener, bid);
        }
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener = config.listener;
        final RewardedVideoAd self = this;
        AdMarkup.load(config.bid, new AdMarkup.LoadResult() {
            @Override
            public void onLoaded(String loaded) {
                markup = loaded;
                if (listener != null) {
                    listener.onAdLoaded(self);
                }
            }

            @Override
            public void onError(String message) {
                if (listener != null) {
                    listener.onError(self, new AdError(AdError.NO_FILL_ERROR_CODE, message));
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return markup != null;
    }

    public boolean show() {
        final RewardedVideoAd self = this;
        Activity activity = context instanceof Activity ? (Activity) context : AdMarkup.resumedActivity();
        if (markup == null || activity == null) {
            if (markup != null && listener != null) {
                listener.onError(this, new AdError(AdError.INTERNAL_ERROR_CODE, "No resumed activity to show the ad in"));
            }
            return false;
        }
        String shown = markup;
        markup = null;
        AdMarkup.showFullscreen(activity, shown, () -> {
            if (listener != null) {
                listener.onLoggingImpression(self);
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClicked(self);
            }
        }, () -> {
            if (listener != null) {
                listener.onRewardedVideoCompleted();
                listener.onRewardedVideoClosed();
            }
        });
        return true;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void destroy() {
        listener = null;
        markup = null;
    }
}
