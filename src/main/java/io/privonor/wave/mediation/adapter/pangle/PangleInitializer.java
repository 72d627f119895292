/*
 * Starts the Pangle SDK and, once it reports success, hands its three adapters to the listener
 * inside an AdapterRegistry. The privacy setting is applied first, then PAGSdk.init runs with the
 * config's app id. Both the success and failure results are posted to the cpu executor. The
 * registry is given a bid info provider that reads the Pangle bidding token at each request, plus
 * updatePrivacySettings as its privacy callback. A failure becomes an
 * AdapterInitializationException carrying Pangle's code.
 */
package io.privonor.wave.mediation.adapter.pangle;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.mediation.AdapterManifest;
import io.privonor.wave.mediation.adapter.AdapterBidInfoProvider;
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreference;
import io.privonor.wave.mediation.adapter.BidInfo;
import io.privonor.wave.mediation.adapter.init.AdapterInitializationConfig;
import io.privonor.wave.mediation.adapter.init.AdapterInitializationException;
import io.privonor.wave.mediation.adapter.init.AdapterInitializationListener;
import io.privonor.wave.mediation.adapter.init.AdapterInitializer;
import io.privonor.wave.mediation.adapter.init.AdapterRegistry;
import io.privonor.wave.mediation.adapter.pangle.banner.PangleBannerAdapter;
import io.privonor.wave.mediation.adapter.pangle.interstitial.PangleInterstitialAdapter;
import io.privonor.wave.mediation.adapter.pangle.rewarded.PangleRewardedAdapter;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Initializes Pangle with the app id from the adapter config and registers its adapters; the
 * bidding token goes into each ad request.
 */
public final class PangleInitializer extends AdapterInitializer {

    @Override
    public void initialize(Context context, AdapterInitializationConfig config, AdapterInitializationListener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Runs before PAGSdk.init, so the child-directed flag is already set when the SDK starts.
        updatePrivacySettings(config.getPrivacyPreference());
        PAGConfig pagConfig = new PAGConfig.Builder().appId(config.getAppId()).build();
        PAGSdk.init(context, pagConfig, new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                // The SDK result is handled off the callback thread.
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    // The token is fetched anew for every bid request rather than once at init;
                    // the ad type argument is ignored, so all three ad types get the same kind of
                    // token.
                    AdapterBidInfoProvider bidInfoProvider = (type, bidInfoListener) ->
                            bidInfoListener.onAvailable(new BidInfo(PAGSdk.getBiddingToken()));
                    // Passes updatePrivacySettings as a method reference, so the registry holds a
                    // way to reapply later privacy values to Pangle.
                    AdapterRegistry registry = new AdapterRegistry(AdapterManifest.PANGLE,
                            PangleInitializer.this::updatePrivacySettings, bidInfoProvider);
                    // Each register call takes one ad type and its adapter, and the next call is
                    // made on its result; the listener receives the final result.
                    listener.onSuccess(registry.register(AdType.INTERSTITIAL, new PangleInterstitialAdapter())
                            .register(AdType.VIDEO_REWARDED, new PangleRewardedAdapter())
                            .register(AdType.BANNER, new PangleBannerAdapter()));
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void fail(int code, String message) {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    // Mask 2 marks the cause as not given, so it becomes null and code keeps
                    // Pangle's error code; a fail with code 5 yields code 5 and Pangle's message.
                    listener.onFailure(new AdapterInitializationException(message, null, Integer.valueOf(code), 2, null));
                    return Unit.INSTANCE;
                });
            }
        });
    }

    /**
     * Only coppa is applied: true sets child-directed to 1, false sets it to 0, and null leaves
     * Pangle's current setting untouched; doNotSell is not read.
     */
    final void updatePrivacySettings(AdapterPrivacyPreference privacyPreference) {
        Boolean coppa = privacyPreference.getCoppa();
        if (coppa != null) {
            PAGConfig.setChildDirected(coppa.booleanValue() ? 1 : 0);
        }
    }
}
