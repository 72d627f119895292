/*
 * Hooks into the IronSource SDK. initialize registers an impression data listener that hands each
 * impression to ImpressionRevenueAction on the CPU executor, and may also add a logger to
 * IronSource's log manager. shouldHandle decides whether a given impression should be processed.
 * Both methods gate their behaviour on the lazily computed releaseCutoff value compared with the
 * same fixed constant.
 */
package io.privonor.wave;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IronSourceImpressionTracker extends AdNetworkAdapter {
    public final List impressionEvents = CollectionsKt.listOf("onAdClosed", "onInterstitialAdClosed", "onRewardedVideoAdClosed");
    public final Lazy releaseCutoff;

    public IronSourceImpressionTracker() {
        super("com.ironsource.mediationsdk.IronSource");
        // BuildUnixTimeProvider computes the cutoff value only on first use; the value is then
        // cached.
        this.releaseCutoff = LazyKt.lazy(BuildUnixTimeProvider.INSTANCE);
    }

    @Override
    public final void initialize(RequestBinding requestBinding) {
        AdHolder adHolder = requestBinding;
        Intrinsics.checkNotNullParameter(requestBinding, "callback");
        // The listener captures the callback and this tracker. A new listener is registered on
        // each call to initialize.
        IronSource.addImpressionDataListener(impressionData -> onImpressionData(adHolder, this, impressionData));
        // The log interceptor is added only when the lazy value reaches the fixed cutoff.
        // shouldHandle uses the same comparison.
        if (((Number) this.releaseCutoff.getValue()).longValue() >= 1701176713448L) {
            LogCallbackAdapter logCallbackAdapter = new LogCallbackAdapter(requestBinding);
            IronSourceLoggerManager.getLogger().addLogger(new CpuExecutorLogger(this, logCallbackAdapter));
        }
    }

    /**
     * Does no work itself beyond queueing an ImpressionRevenueAction on the CPU executor.
     */
    public static final void onImpressionData(AdHolder adHolder, IronSourceImpressionTracker ironSourceImpressionTracker, ImpressionData impressionData) {
        Intrinsics.checkNotNullParameter(adHolder, "$callback");
        Intrinsics.checkNotNullParameter(ironSourceImpressionTracker, "this$0");
        PrivonorExecutorsKt.cpuExecutor(new ImpressionRevenueAction(adHolder, ironSourceImpressionTracker, impressionData));
    }

    @Override
    public final boolean shouldHandle(ImpressionData2 impressionData2) {
        Intrinsics.checkNotNullParameter(impressionData2, "impressionData");
        PlacementType placementType = impressionData2.placementType;
        // Returns true at once for rewarded or interstitial video when the cutoff condition holds.
        // Every other case, including a null placement type, is accepted only if the impression is
        // under 120000 ms old. For example, an impression recorded 90 s ago passes and one
        // recorded 150 s ago is rejected.
        if (placementType == null || ((placementType != PlacementType.VIDEO_REWARDED && placementType != PlacementType.VIDEO_INTERSTITIAL) || ((Number) this.releaseCutoff.getValue()).longValue() < 1701176713448L)) {
            DateTimeFormatter dateTimeFormatter = DateUtils2.FORMATTER;
            if (System.currentTimeMillis() - impressionData2.time >= 120000) {
                return false;
            }
        }
        return true;
    }
}
