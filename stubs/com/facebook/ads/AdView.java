// Stand-in for com.facebook.ads.AdView (Meta Audience Network SDK, served by no registry here): a banner view that loads from the bid payload it is
// given (the ad's HTML; empty or markup-free fails with NO_FILL) and shows it in a WebView of the
// banner's height; it logs an impression when first attached to a window and a click when the user
// follows a link.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adstandin.AdMarkup;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;
    private boolean impressionLogged;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
        addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                logImpression();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    public BidLoadConfig.Builder<AdListener> buildLoadAdConfig() {
        return new BidLoadConfig.Builder<>();
    }

    public void loadAd(final BidLoadConfig<AdListener> config) {
        listener = config.listener;
        AdMarkup.load(config.bid, new AdMarkup.LoadResult() {
            @Override
            public void onLoaded(String markup) {
                removeAllViews();
                int height = (int) (adSize.getHeight() * getResources().getDisplayMetrics().density);
                addView(AdMarkup.createView(getContext(), markup, () -> {
                    if (listener != null) {
                        listener.onAdClicked(AdView.this);
                    }
                }), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                if (listener != null) {
                    listener.onAdLoaded(AdView.this);
                }
                logImpression();
            }

            @Override
            public void onError(String message) {
                if (listener != null) {
                    listener.onError(AdView.this, new AdError(AdError.NO_FILL_ERROR_CODE, message));
                }
            }
        });
    }

    private void logImpression() {
        if (!impressionLogged && isAttachedToWindow() && getChildCount() > 0 && listener != null) {
            impressionLogged = true;
            listener.onLoggingImpression(this);
        }
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
