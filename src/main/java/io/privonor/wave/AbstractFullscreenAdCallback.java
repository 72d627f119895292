/*
 * Turns fullscreen ad display callbacks into AdEventDispatcher triggers for the held ad, then
 * posts listener notifications through PrivonorExecutorsKt.uiExecutor. Dispatcher calls run on the
 * calling thread, and listener work is queued to the UI executor. Dismissal records a successful
 * show, a click records a pause, a reward records a click, and showing records a resume. Custom
 * events are repackaged as CustomEventData. Closing runs every reward listener on the dispatcher,
 * then the subclass hook, then queues the close notification.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsFullscreenAdListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractFullscreenAdCallback implements ExtendedMarker {
    /**
     * Same reference as retrievedAd; every dispatcher call in this class reads this field.
     */
    public final RetrievedAd ad;
    /** The ad, under the name the rewarded callback reads. */
    public final RetrievedAd retrievedAd;
    public final AdEventDispatcher controller;
    public final PrivonorAdsFullscreenAdListener listener;

    public AbstractFullscreenAdCallback(RetrievedAd retrievedAd, AdEventDispatcher adEventDispatcher, PrivonorAdsFullscreenAdListener privonorAdsFullscreenAdListener, int i) {
        this(retrievedAd, adEventDispatcher, privonorAdsFullscreenAdListener);
    }

    public AbstractFullscreenAdCallback(RetrievedAd retrievedAd, AdEventDispatcher adEventDispatcher, PrivonorAdsFullscreenAdListener privonorAdsFullscreenAdListener) {
        this.ad = retrievedAd;
        this.retrievedAd = retrievedAd;
        this.controller = adEventDispatcher;
        this.listener = privonorAdsFullscreenAdListener;
    }

    /**
     * Subclass hook that onClose calls after the dispatcher's reward listeners have run and before
     * the close notification is queued.
     */
    public abstract void onFinished();

    @Override
    public final void onAdDismissed() {
        // The dispatcher is updated synchronously, so its state changes before the queued
        // AdDisplayedAction runs on the UI executor.
        this.controller.triggerSuccessfulShow(this.ad);
        PrivonorExecutorsKt.uiExecutor(new AdDisplayedAction(this));
    }

    @Override
    public final void onAdClicked() {
        this.controller.triggerPause(this.ad);
    }

    @Override
    public final void onAdEvent(AdDisplayError adDisplayError) {
        // A null error throws here, before any task is queued.
        Intrinsics.checkNotNullParameter(adDisplayError, "exception");
        PrivonorExecutorsKt.uiExecutor(new DisplayFailureLambda(this, adDisplayError));
    }

    public PrivonorAdsFullscreenAdListener getListener() {
        return this.listener;
    }

    @Override
    public final void onAdRewarded() {
        this.controller.triggerClick(this.ad);
        PrivonorExecutorsKt.uiExecutor(new AdClickedLambda(this));
    }

    @Override
    public final void onAdResult(DspCustomEventData dspCustomEventData) {
        Intrinsics.checkNotNullParameter(dspCustomEventData, "event");
        // Only label, trackingUrls and extras are copied from the DSP event; they are tied to this
        // ad, not to the event's own source.
        this.controller.triggerCustomEvent(new CustomEventData(this.ad, dspCustomEventData.label, dspCustomEventData.trackingUrls, dspCustomEventData.extras));
    }

    @Override
    public final void onAdShown() {
        this.controller.triggerResume(this.ad);
    }

    @Override
    public final void onClose() {
        AdEventDispatcher adEventDispatcher = this.controller;
        RetrievedAd retrievedAd = this.ad;
        // getClass() makes a null controller throw NullPointerException before any listener runs.
        adEventDispatcher.getClass();
        Intrinsics.checkNotNullParameter(retrievedAd, "ad");
        WaveLogger.logTrace("Triggering close");
        // Each function in rewardListeners is called synchronously with the ad, in list order.
        for (Function1 callback : (ArrayList<Function1>) adEventDispatcher.rewardListeners) {
            callback.invoke(retrievedAd);
        }
        // This order means subclass cleanup sees the reward listeners already invoked, while the
        // UI close notification runs later.
        onFinished();
        PrivonorExecutorsKt.uiExecutor(new AdClosedNotifier(this));
    }
}
