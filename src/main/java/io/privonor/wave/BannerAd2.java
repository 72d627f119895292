/*
 * Builds a banner ad event on top of OmEvent, with the ad type fixed to BANNER. It also keeps the
 * markup to render, the WebView that shows it and the hosting Activity. All the remaining auction,
 * campaign and tracking data goes straight to the superclass.
 */
package io.privonor.wave;

import android.app.Activity;
import android.webkit.WebView;

import io.privonor.wave.ad.AdType;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAd2 extends OmEvent {
    public final String adMarkup;
    public final Activity activity;
    /** Whether a click waits for the S2S click (skipTracking, as AdBase's locksClick). */
    public final boolean isPending;
    public final WebView webView;

    public BannerAd2(String id, String placementId, String bidderName, Auction auction, ExperimentData experiment, Integer number, ArrayList list, Campaign campaign, TestUser testUser, boolean flag, LinkedHashMap map, String text, String extraText, String payloadIdentifier, boolean secondFlag, String adm, WebView webView, Activity activity) {
        // The superclass takes the map before the flag, which is the reverse of this constructor's
        // parameter order.
        super(id, AdType.BANNER, placementId, bidderName, auction, experiment, number, list, campaign, testUser, map, flag, text, extraText, payloadIdentifier, secondFlag);
        // These checks run only after the super call, so the superclass constructor receives the
        // arguments before any of them is checked for null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(bidderName, "bidderName");
        Intrinsics.checkNotNullParameter(auction, "auction");
        Intrinsics.checkNotNullParameter(experiment, "experiment");
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        Intrinsics.checkNotNullParameter(testUser, "testUser");
        Intrinsics.checkNotNullParameter(payloadIdentifier, "payloadIdentifier");
        Intrinsics.checkNotNullParameter(adm, "adm");
        // A null webView is reported under the parameter name "view".
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.adMarkup = adm;
        this.webView = webView;
        this.activity = activity;
        // The value is copied once, after the superclass constructor has set skipTracking, so
        // later changes to skipTracking are not reflected here.
        this.isPending = this.skipTracking;
    }
}
