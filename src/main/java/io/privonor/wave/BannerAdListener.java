/*
 * Forwards banner ad callbacks to the shared ad event notifier of a BannerAdManager, tagging each
 * event with the retrieved ad of one BannerAd. Show events also reach the app listener registered
 * under the same placement key, if there is one, and that listener is called through the UI
 * executor.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.banner.PrivonorBannerAdListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdLoadCallback2 {
    public final BannerAdManager holder;
    public final String placementKey;
    public final BannerAd adUnit;

    public BannerAdListener(BannerAdManager bannerAdManager, String placementKey, BannerAd ad) {
        this.holder = bannerAdManager;
        this.placementKey = placementKey;
        this.adUnit = ad;
    }

    @Override
    public void onAdClicked() {
        this.holder.adStateNotifier.triggerClick(this.adUnit.retrievedAd);
    }

    @Override
    public void onAdShown() {
        this.holder.adStateNotifier.triggerSuccessfulShow(this.adUnit.retrievedAd);
        // The listener map is keyed by placement. With no entry for this key, the shown event
        // reaches only the notifier, and this path raises no error.
        PrivonorBannerAdListener privonorBannerAdListener = (PrivonorBannerAdListener) this.holder.listeners.get(this.placementKey);
        if (privonorBannerAdListener != null) {
            PrivonorExecutorsKt.uiExecutor(new BannerShownCallback(privonorBannerAdListener));
        }
    }

    @Override
    public void onCustomEvent(String label, List trackingUrls, Map extras) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(trackingUrls, "trackingUrls");
        Intrinsics.checkNotNullParameter(extras, "extras");
        this.holder.adStateNotifier.triggerCustomEvent(new CustomEventData(this.adUnit.retrievedAd, label, trackingUrls, extras));
    }
}
