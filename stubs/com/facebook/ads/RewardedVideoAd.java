// Stand-in for com.facebook.ads.RewardedVideoAd (Meta Audience Network SDK, served by no registry here): loads from the bid payload it is given (the ad's
// HTML; empty or markup-free fails with NO_FILL) and shows it once, full screen over the activity
// it was created with, or else the app's resumed activity (followed since AudienceNetworkAds was
// initialised), reporting its impression and clicks on its links; closing it completes the video (the reward) and then closes it.
// The loading and showing are MetaFullscreenAd's, shared with InterstitialAd.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends MetaFullscreenAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    void shown(RewardedVideoAdListener listener) {
        listener.onLoggingImpression(this);
    }

    @Override
    void closed(RewardedVideoAdListener listener) {
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
    }
}
