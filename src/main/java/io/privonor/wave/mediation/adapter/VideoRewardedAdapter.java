/*
 * Narrows the generic preloading-adapter load call to rewarded-video configurations. The final
 * loadAd checks that the configuration is the VideoRewarded variant and forwards it to the
 * subclass's typed loadAd. For any other variant it reports an invalid-adapter error to the
 * listener instead. Subclasses supply the typed load and the show step, and the ad type is fixed
 * to VIDEO_REWARDED.
 */
package io.privonor.wave.mediation.adapter;

import android.app.Activity;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.mediation.MediationAdLoadListener;
import io.privonor.wave.mediation.MediationAdStateListener;

import kotlin.jvm.internal.Intrinsics;

public abstract class VideoRewardedAdapter extends PreloadingAdAdapter {
    private final AdType type;

    public VideoRewardedAdapter() {
        super(null);
        this.type = AdType.VIDEO_REWARDED;
    }

    @Override
    public final AdType getType() {
        return this.type;
    }

    /**
     * Typed hook for subclasses, reached from the final loadAd below only after the configuration
     * has been confirmed as VideoRewarded, so videoRewarded arrives non-null.
     */
    public abstract void loadAd(String id, MediationAdLoadConfiguration.VideoRewarded videoRewarded, Activity activity, MediationAdLoadListener.Preloading listener);

    @Override
    public final void loadAd(String id, MediationAdLoadConfiguration config, Activity activity, MediationAdLoadListener.Preloading listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Any other configuration variant is replaced by null so the cast below cannot throw; for
        // example, a non-rewarded config becomes null and takes the invokeInvalidAdapterError
        // branch.
        if (!(config instanceof MediationAdLoadConfiguration.VideoRewarded)) {
            config = null;
        }
        MediationAdLoadConfiguration.VideoRewarded videoRewarded = (MediationAdLoadConfiguration.VideoRewarded) config;
        if (videoRewarded != null) {
            // activity is not null-checked here and is passed on as received.
            loadAd(id, videoRewarded, activity, listener);
        } else {
            invokeInvalidAdapterError(listener);
        }
    }

    /**
     * Show step paired with a rewarded-video state listener; nothing in this class calls it.
     */
    public abstract void showAd(String id, Activity activity, MediationAdStateListener.VideoRewarded listener);
}
