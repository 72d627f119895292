/*
 * Looks up the ad state stored under trackerKey in the registry and, if one exists, hands it to
 * the registry's notifier.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheEvictAction extends Lambda implements Function0 {
    public final DspAdStateRegistry registry;
    public final String trackerKey;

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        BannerAd2 bannerAd2 = (BannerAd2) this.registry.adStates.get(this.trackerKey);
        // A key with no entry yields null, and the call then does nothing.
        if (bannerAd2 != null) {
            this.registry.dspAdStateNotifier.notifyAdState(bannerAd2);
        }
        return Unit.INSTANCE;
    }

    public CacheEvictAction(DspAdStateRegistry dspAdStateRegistry, String str) {
        super(0);
        this.registry = dspAdStateRegistry;
        this.trackerKey = str;
    }
}
