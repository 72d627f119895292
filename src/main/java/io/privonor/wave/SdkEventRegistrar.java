/*
 * Performs one-time SDK wiring. It clears the media cache, attaches handlers to several ad event
 * dispatchers taken from ServiceLocator, and starts the measurement setup. The isRegistered flag
 * turns repeated calls to register into no-ops. Handlers are only added to the dispatchers'
 * listener lists here and never removed.
 */
package io.privonor.wave;

import com.iab.omid.library.adjoeio.Omid;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SdkEventRegistrar {
    public boolean isRegistered;

    public final void register() {
        // The flag is set before any other step, so a second call returns at once and no handler
        // is added twice.
        if (this.isRegistered) {
            return;
        }
        this.isRegistered = true;
        ((CacheManager) ServiceLocator.cacheManager.getValue()).cleanMediaCache();
        DspAdContext dspAdContext = (DspAdContext) ServiceLocator.dspAdContext.getValue();
        AdEventDispatcher2 adEventDispatcher2 = dspAdContext.notifier;
        ClickUrlTracker clickUrlTracker = new ClickUrlTracker(dspAdContext);
        // getClass works only as a null check: a null dispatcher throws NullPointerException here
        // before any listener is added. The same pattern repeats below.
        adEventDispatcher2.getClass();
        Intrinsics.checkNotNullParameter(clickUrlTracker, "action");
        adEventDispatcher2.globalAdListeners.add(clickUrlTracker);
        ClickTrackingDependencies clickTrackingDependencies = (ClickTrackingDependencies) ServiceLocator.clickTrackingDependencies.getValue();
        AdEventDispatcher2 adEventDispatcher22 = clickTrackingDependencies.adStateNotifier;
        // The click-tracking dependencies add two handlers to one notifier, one in the ad listener
        // list and one in the tracked listener list, so each kind of event reaches its own
        // handler.
        AdRequestAction adRequestAction = new AdRequestAction(clickTrackingDependencies);
        adEventDispatcher22.getClass();
        Intrinsics.checkNotNullParameter(adRequestAction, "action");
        adEventDispatcher22.globalAdListeners.add(adRequestAction);
        AdEventDispatcher2 trackedDispatcher = clickTrackingDependencies.adStateNotifier;
        TrackedAction trackedAction = new TrackedAction(clickTrackingDependencies);
        trackedDispatcher.getClass();
        Intrinsics.checkNotNullParameter(trackedAction, "action");
        trackedDispatcher.globalTrackedListeners.add(trackedAction);
        AdEventRegistry adEventRegistry = (AdEventRegistry) ServiceLocator.adEventRegistry.getValue();
        adEventRegistry.getClass();
        // Activation of the Omid library is posted to the UI executor only when Omid.isActive
        // reports false, and register does not wait for it to finish.
        if (!Omid.isActive()) {
            PrivonorExecutorsKt.uiExecutor(new OmidActivator(adEventRegistry));
        }
        ApplicationConfigLoader applicationConfigLoader = adEventRegistry.jsProvider;
        Pair pair = (Pair) applicationConfigLoader.cache.get();
        // The cached pair holds a config and its ConfigSource. A fetch is queued on the IO
        // executor unless the cached copy came from Network, so an empty cache (a null pair) or
        // any other source starts a refresh.
        if ((pair != null ? (ConfigSource) pair.getSecond() : null) != ConfigSource.Network) {
            PrivonorExecutorsKt.ioExecutor(new OmsdkJsFetcher(applicationConfigLoader));
        }
        // The DSP notifier receives four handlers, one per list: ad, labelled, click and view
        // events. The banner impression handler goes on the separate ad state notifier.
        AdEventDispatcher2 adEventDispatcher23 = adEventRegistry.dspAdStateNotifier;
        OmImpressionHandler omImpressionHandler = new OmImpressionHandler(adEventRegistry);
        adEventDispatcher23.getClass();
        Intrinsics.checkNotNullParameter(omImpressionHandler, "action");
        adEventDispatcher23.globalAdListeners.add(omImpressionHandler);
        AdEventDispatcher2 adEventDispatcher24 = adEventRegistry.dspAdStateNotifier;
        OmEventHandler omEventHandler = new OmEventHandler(adEventRegistry);
        adEventDispatcher24.getClass();
        Intrinsics.checkNotNullParameter(omEventHandler, "action");
        adEventDispatcher24.globalLabeledListeners.add(omEventHandler);
        AdEventDispatcher2 adEventDispatcher25 = adEventRegistry.dspAdStateNotifier;
        UiEventForwarder uiEventForwarder = new UiEventForwarder(adEventRegistry);
        adEventDispatcher25.getClass();
        Intrinsics.checkNotNullParameter(uiEventForwarder, "action");
        adEventDispatcher25.globalClickListeners.add(uiEventForwarder);
        AdEventDispatcher2 adEventDispatcher26 = adEventRegistry.dspAdStateNotifier;
        ShownAdDispatcher shownAdDispatcher = new ShownAdDispatcher(adEventRegistry);
        adEventDispatcher26.getClass();
        Intrinsics.checkNotNullParameter(shownAdDispatcher, "action");
        adEventDispatcher26.globalViewListeners.add(shownAdDispatcher);
        AdEventDispatcher adEventDispatcher = adEventRegistry.adStateNotifier;
        BannerLoadedHandler bannerLoadedHandler = new BannerLoadedHandler(adEventRegistry);
        adEventDispatcher.getClass();
        Intrinsics.checkNotNullParameter(bannerLoadedHandler, "action");
        adEventDispatcher.impressionListeners.add(bannerLoadedHandler);
    }
}
