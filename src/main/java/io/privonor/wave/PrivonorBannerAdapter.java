/*
 * Mediation banner adapter that loads banners through a shared DspAdStateRegistry keyed by ad id.
 * loadAd decodes the ad response carried in the load configuration. On success it hands the
 * activity, registry, id, response and a wrapped listener to a WebViewSetupAction on the UI
 * executor; if decoding gives null, it fails the load at once. destroy and isAdAvailable only
 * remove or test the id in the registry's adStates.
 */
package io.privonor.wave;

import android.app.Activity;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;
import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.mediation.MediationAdLoadListener;
import io.privonor.wave.mediation.adapter.BannerAdapter;
import io.privonor.wave.sdk.banner.PrivonorBannerSize;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PrivonorBannerAdapter extends BannerAdapter {
    public final DspAdStateRegistry bannerLoader;

    public PrivonorBannerAdapter(DspAdStateRegistry bannerLoader) {
        Intrinsics.checkNotNullParameter(bannerLoader, "bannerLoader");
        this.bannerLoader = bannerLoader;
    }

    @Override
    public final void loadAd(String id, MediationAdLoadConfiguration.Banner config, Activity activity, MediationAdLoadListener.Banner listener) {
        // unit stays null only when decoding fails, and that null selects the failure report
        // below.
        Unit unit;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        RequestAdResponse adResponse = ProtoMappersKt.decodeAdResponse(config);
        if (adResponse != null) {
            PrivonorBannerSize bannerSize = config.getBannerSize();
            MediationBannerAdapter bannerListener = new MediationBannerAdapter(listener);
            Intrinsics.checkNotNullParameter(bannerSize, "size");
            // Setup continues on the UI thread, so loadAd returns before the ad is ready, and the
            // outcome reaches the caller through bannerListener.
            PrivonorExecutorsKt.uiExecutor(new WebViewSetupAction(activity, this.bannerLoader, id, adResponse, bannerListener));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            // The listener hears of this failure synchronously, inside loadAd.
            listener.onAdLoadFailed(new AdapterAdLoadFailureException("Could not read ad response from load config extras", null, null, 6, null));
        }
    }

    @Override
    public final void destroy(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // After removal, isAdAvailable reports false for this id until the registry stores it
        // again.
        this.bannerLoader.adStates.remove(id);
    }

    @Override
    public final boolean isAdAvailable(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.bannerLoader.adStates.containsKey(id);
    }
}
