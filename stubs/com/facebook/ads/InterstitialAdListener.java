// Stand-in for com.facebook.ads.InterstitialAdListener (Meta Audience Network SDK, served by no registry here).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
