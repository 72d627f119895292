/*
 * Connects the mediation layer's rewarded video calls to AdManager and FullscreenAdShower. Loading
 * decodes an ad response from the load configuration and passes it to the loader under the
 * caller's id. Availability checks for that id in the loader's cache, showing hands the id to the
 * presenter, and release asks the loader to remove it. Listeners from the mediation layer are
 * wrapped in adapters before being passed on.
 */
package io.privonor.wave;

import android.app.Activity;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;
import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.mediation.MediationAdLoadListener;
import io.privonor.wave.mediation.MediationAdStateListener;
import io.privonor.wave.mediation.adapter.VideoRewardedAdapter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedVideoAdapter extends VideoRewardedAdapter {

    public final AdManager adLoader;

    public final FullscreenAdShower adPresenter;

    public RewardedVideoAdapter(AdManager adManager, FullscreenAdShower fullscreenAdShower) {
        Intrinsics.checkNotNullParameter(adManager, "adLoader");
        Intrinsics.checkNotNullParameter(fullscreenAdShower, "adPresenter");
        this.adLoader = adManager;
        this.adPresenter = fullscreenAdShower;
    }

    @Override // io.privonor.wave.mediation.adapter.VideoRewardedAdapter
    public final boolean isAdAvailable(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        PrefCache store = this.adLoader.adsHolder;
        return store.cache.containsKey(id);
    }

    @Override // io.privonor.wave.mediation.adapter.VideoRewardedAdapter
    public final void loadAd(String id, MediationAdLoadConfiguration.VideoRewarded config, Activity activity, MediationAdLoadListener.Preloading listener) {
        Unit unit;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(listener, "listener");
        RequestAdResponse requestAdResponse = ProtoMappersKt.decodeAdResponse(config);
        if (requestAdResponse != null) {
            this.adLoader.loadAd(id, requestAdResponse, new PreloadingListenerAdapter(listener));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit stays null only when decoding returned null.
        if (unit == null) {
            listener.onAdLoadFailed(new AdapterAdLoadFailureException("Could not read ad response from load config extras", null, null, 6, null));
        }
    }

    @Override // io.privonor.wave.mediation.adapter.VideoRewardedAdapter
    public final void release(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.adLoader.removeAd(id);
    }

    @Override // io.privonor.wave.mediation.adapter.VideoRewardedAdapter
    public final void showAd(String id, Activity activity, MediationAdStateListener.VideoRewarded listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Shows the ad stored under id on the given activity, reporting through the wrapped
        // listener.
        this.adPresenter.show(activity, id, new VideoRewardedStateAdapter(listener));
    }
}
