/*
 * When an activity is destroyed, removes each pending-ad key in the shared registry whose banner
 * entry in adStates holds that same activity. The other lifecycle callbacks only reject a null
 * activity and do nothing else.
 */
package io.privonor.wave;

import android.app.Activity;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDestroyCleanup implements ActivityLifecycleListener {
    public final DspAdStateRegistry registry;

    public ActivityDestroyCleanup(DspAdStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onCreated(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        DspAdStateRegistry dspAdStateRegistry = this.registry;
        // Keys come from pendingAds, but the banner is looked up in adStates. A key with no
        // adStates entry gets a null banner and stays pending.
        for (Map.Entry entry : (Set<Map.Entry>) dspAdStateRegistry.pendingAds.entrySet()) {
            String key = (String) entry.getKey();
            BannerAd2 bannerAd = (BannerAd2) dspAdStateRegistry.adStates.get(key);
            // Intrinsics.areEqual is a null-safe equals, so the activity match uses the activity's
            // equals method.
            if (bannerAd != null && Intrinsics.areEqual(bannerAd.activity, activity)) {
                dspAdStateRegistry.pendingAds.remove(key);
            }
        }
    }

    @Override
    public final void onPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
