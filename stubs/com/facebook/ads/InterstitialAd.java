// Stand-in for com.facebook.ads.InterstitialAd (Meta Audience Network SDK, served by no registry here): loads from
// the bid payload and shows it full screen over the activity it was created with (show() is refused without one),
// reporting the display, the impression and the dismissal.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;

public final class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;
    private String markup;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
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
        final InterstitialAdListener shown = listener;
        MetaAdMarkup.showFullscreen((Activity) context, markup, () -> shown.onInterstitialDismissed(this));
        shown.onInterstitialDisplayed(this);
        shown.onLoggingImpression(this);
        return true;
    }

    @Override
    public void destroy() {
        loaded = false;
    }

    public static final class LoadConfig {
        final InterstitialAdListener listener;
        final String bid;

        LoadConfig(InterstitialAdListener listener, String bid) {
            this.listener = listener;
            this.bid = bid;
        }
    }

    public static final class LoadConfigBuilder {
        private InterstitialAdListener listener;
        private String bid;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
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
