// Stand-in for com.facebook.ads.InterstitialAd (Meta Audience Network SDK, served by no registry here): loads from the bid payload it is given (the ad's
// HTML; empty or markup-free fails with NO_FILL) and shows it once, full screen over the activity
// it was created with, or else the app's resumed activity (followed since AudienceNetworkAds was
// initialised), reporting it displayed (and its impression), clicks on its links and its dismissal.
// The loading and showing are MetaFullscreenAd's, shared with RewardedVideoAd.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends MetaFullscreenAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    void shown(InterstitialAdListener listener) {
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
    }

    @Override
    void closed(InterstitialAdListener listener) {
        listener.onInterstitialDismissed(this);
    }
}
