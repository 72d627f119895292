// Stand-in for com.facebook.ads.RewardedVideoAd (Meta Audience Network SDK, served by no registry here): loads from
// the bid payload and shows it full screen over the activity it was created with (show() is refused without one),
// reporting the impression, then on close the completed video (the reward) and the close.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;

public final class RewardedVideoAd implements Ad {
    private final Context context;
    private RewardedVideoAdListener listener;
    private String markup;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.context = context;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(final LoadConfig config) {
        listener = config.listener;
        MetaAdMarkup.load(this, config.bid, new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                listener.onError(ad, adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                markup = config.bid;
                loaded = true;
                listener.onAdLoaded(ad);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded || !(context instanceof Activity)) {
            return false;
        }
        loaded = false;
        final RewardedVideoAdListener shown = listener;
        // The stand-in has no video: closing the ad counts as having watched it to the end.
        MetaAdMarkup.showFullscreen((Activity) context, markup, () -> {
            shown.onRewardedVideoCompleted();
            shown.onRewardedVideoClosed();
        });
        shown.onLoggingImpression(this);
        return true;
    }

    @Override
    public void destroy() {
        loaded = false;
    }

    public static final class LoadConfig {
        final RewardedVideoAdListener listener;
        final String bid;

        LoadConfig(RewardedVideoAdListener listener, String bid) {
            this.listener = listener;
            this.bid = bid;
        }
    }

    public static final class LoadConfigBuilder {
        private RewardedVideoAdListener listener;
        private String bid;

        public LoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfigBuilder withBid(String bid) {
            this.bid = bid;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener, bid);
        }
    }
}
