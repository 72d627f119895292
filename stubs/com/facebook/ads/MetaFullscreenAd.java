// Shared part of the Meta Audience Network stand-ins InterstitialAd and RewardedVideoAd (served by no registry
// here), not a class of its API: loads from the bid payload it is given (the ad's HTML; empty or markup-free
// fails with NO_FILL) and shows it once, full screen over the activity it was created with, or else the app's
// resumed activity (followed since AudienceNetworkAds was initialised), reporting clicks on its links; each
// subclass tells its listener of the show and the close.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;

import adstandin.AdMarkup;

abstract class MetaFullscreenAd<L extends AdListener> implements Ad {
    private final Context context;
    private final String placementId;
    private L listener;
    private String markup;

    MetaFullscreenAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Tells the listener the ad is on screen. */
    abstract void shown(L listener);

    /** Tells the listener the user closed the ad. */
    abstract void closed(L listener);

    public BidLoadConfig.Builder<L> buildLoadAdConfig() {
        return new BidLoadConfig.Builder<>();
    }

    public void loadAd(BidLoadConfig<L> config) {
        listener = config.listener;
        final Ad self = this;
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
        Activity activity = context instanceof Activity ? (Activity) context : AdMarkup.resumedActivity();
        if (markup == null || activity == null) {
            if (markup != null && listener != null) {
                listener.onError(this, new AdError(AdError.INTERNAL_ERROR_CODE, "No resumed activity to show the ad in"));
            }
            return false;
        }
        String page = markup;
        markup = null;
        AdMarkup.showFullscreen(activity, page, () -> {
            if (listener != null) {
                shown(listener);
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClicked(this);
            }
        }, () -> {
            if (listener != null) {
                closed(listener);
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
