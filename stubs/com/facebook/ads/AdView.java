// Stand-in for com.facebook.ads.AdView (Meta Audience Network SDK, served by no registry here): a banner view that
// loads from the bid payload, shows the markup in a WebView at the size's height, and logs its impression when it
// is first attached to a window.
package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout implements Ad {
    private final AdSize adSize;
    private AdListener listener;
    private boolean impressionLogged;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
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
                removeAllViews();
                int height = Math.round(adSize.height * getResources().getDisplayMetrics().density);
                addView(MetaAdMarkup.createView(getContext(), config.bid),
                        new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!impressionLogged && listener != null && getChildCount() > 0) {
            impressionLogged = true;
            listener.onLoggingImpression(this);
        }
    }

    @Override
    public void destroy() {
        removeAllViews();
        listener = null;
    }

    public static final class LoadConfig {
        final AdListener listener;
        final String bid;

        LoadConfig(AdListener listener, String bid) {
            this.listener = listener;
            this.bid = bid;
        }
    }

    public static final class LoadConfigBuilder {
        private AdListener listener;
        private String bid;

        public LoadConfigBuilder withAdListener(AdListener listener) {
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
