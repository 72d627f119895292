/*
 * Bridges a mediation adapter's interstitial callbacks to the SDK for the one RetrievedAd the
 * listener was built with. Every callback except show failure reports to the shared
 * AdEventDispatcher. Show, show failure and close also queue an action object on the UI executor,
 * and that object receives this listener. Subclasses supply only onCloseCleanup, which runs
 * synchronously on close: after the dispatcher's listeners and before the UI close action is
 * queued. The ad, dispatcher, logger and show listener are set once at construction and never
 * replaced.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.AdapterAdShowFailureException;
import io.privonor.wave.mediation.MediationAdStateListener;
import io.privonor.wave.sdk.PrivonorAdShowListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractInterstitialListener implements MediationAdStateListener.Interstitial {
    public final RetrievedAd ad;
    public final AdEventDispatcher eventHandler;
    public final SentryReporter2 logger;
    public final PrivonorAdShowListener showListener;

    /**
     * The trailing int is ignored; this overload only delegates to the four-argument constructor.
     */
    public AbstractInterstitialListener(RetrievedAd retrievedAd, AdEventDispatcher adEventDispatcher, SentryReporter2 sentryReporter2, PrivonorAdShowListener privonorAdShowListener, int i) {
        this(retrievedAd, adEventDispatcher, sentryReporter2, privonorAdShowListener);
    }

    public abstract void onCloseCleanup();

    public PrivonorAdShowListener getShowListener() {
        return this.showListener;
    }

    @Override
    public final void onAdClicked() {
        this.eventHandler.triggerClick(this.ad);
    }

    @Override
    public final void onAdClosed() {
        AdEventDispatcher adEventDispatcher = this.eventHandler;
        RetrievedAd ad = this.ad;
        adEventDispatcher.getClass();
        Intrinsics.checkNotNullParameter(ad, "ad");
        WaveLogger.logTrace("Triggering close");
        // On close, each function in the dispatcher's rewardListeners list is called with the ad,
        // in list order, on the calling thread.
        for (Function1 function : (ArrayList<Function1>) adEventDispatcher.rewardListeners) {
            function.invoke(ad);
        }
        // Subclass cleanup runs after those listeners and before the close action is queued, so
        // the queued action sees whatever state the cleanup leaves.
        onCloseCleanup();
        PrivonorExecutorsKt.uiExecutor(new CloseListenerAction(this));
    }

    @Override
    public final void onAdPaused() {
        this.eventHandler.triggerPause(this.ad);
    }

    @Override
    public final void onAdResumed() {
        this.eventHandler.triggerResume(this.ad);
    }

    @Override
    public final void onAdShowFailed(AdapterAdShowFailureException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The adapter's failure is reported through the logger, with the ad's response as context,
        // before the error action is queued for the UI executor.
        LogDefaults.log(this.logger, "ERROR_SHOW_AD_BY_ADAPTER", exception, this.ad.response, null, 8);
        PrivonorExecutorsKt.uiExecutor(new ShowErrorAction(this, exception));
    }

    @Override
    public final void onAdShown() {
        // The dispatcher is told of the show before the show-listener callback is queued, so
        // dispatcher listeners hear of it first.
        this.eventHandler.triggerSuccessfulShow(this.ad);
        PrivonorExecutorsKt.uiExecutor(new ShowListenerCallback(this));
    }

    @Override
    public final void onCustomEvent(String label, List trackingUrls, Map extras) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(trackingUrls, "trackingUrls");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // Label, tracking URLs and extras are bundled with the ad into one CustomEventData, so
        // listeners receive them as a single event.
        this.eventHandler.triggerCustomEvent(new CustomEventData(this.ad, label, trackingUrls, extras));
    }

    public AbstractInterstitialListener(RetrievedAd retrievedAd, AdEventDispatcher adEventDispatcher, SentryReporter2 sentryReporter2, PrivonorAdShowListener privonorAdShowListener) {
        this.ad = retrievedAd;
        this.eventHandler = adEventDispatcher;
        this.logger = sentryReporter2;
        this.showListener = privonorAdShowListener;
    }
}
