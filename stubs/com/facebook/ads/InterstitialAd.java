// Stand-in for com.facebook.ads.InterstitialAd (Meta Audience Network SDK, served by no registry here): loads from the bid payload it is given (the ad's
// HTML; empty or markup-free fails with NO_FILL) and shows it once, full screen over the activity
// it was created with, or else the app's resumed activity (followed since AudienceNetworkAds was
// initialised), reporting it displayed (and its impression), clicks on its links and its dismissal.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;

import adstandin.AdMarkup;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private String markup;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;
        final String bid;

        InterstitialLoadAdConfig(InterstitialAdListener listener, String bid) {
            this.listener = listener;
            this.bid = bid;
        }
    }

    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;
        private String bid;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoadConfigBuilder withBid(String bid) {
            this.bid = bid;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener, bid);
        }
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        final InterstitialAd self = this;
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
        final InterstitialAd self = this;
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
                listener.onInterstitialDisplayed(self);
                listener.onLoggingImpression(self);
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClicked(self);
            }
        }, () -> {
            if (listener != null) {
                listener.onInterstitialDismissed(self);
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
