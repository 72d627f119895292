/*
 * Shows a cached fullscreen ad by id. show looks the id up in the PrefCache cache map. On a hit it
 * registers callbacks that wrap the caller's listener on AdEventDispatcher2 under the ad's id,
 * then starts WaveAdViewActivity with the ad id and the render type name as extras. On a miss it
 * only reports NotAvailableError to the listener. The two show overloads run the same steps and
 * differ only in the listener type they accept.
 */
package io.privonor.wave;

import android.app.Activity;
import android.content.Intent;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenAdShower {
    public final PrefCache adsHolder;
    public final AdEventDispatcher2 stateNotifier;

    public FullscreenAdShower(PrefCache fullscreenAdsHolder, AdEventDispatcher2 dspAdStateNotifier) {
        Intrinsics.checkNotNullParameter(fullscreenAdsHolder, "fullscreenAdsHolder");
        Intrinsics.checkNotNullParameter(dspAdStateNotifier, "dspAdStateNotifier");
        this.adsHolder = fullscreenAdsHolder;
        this.stateNotifier = dspAdStateNotifier;
    }

    /**
     * Exactly one of the two branches below runs: either a cached ad is shown, or the listener
     * gets NotAvailableError and no activity is started.
     */
    public final void show(Activity activity, String id, ReadyListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(listener, "listener");
        PrefCache prefCache = this.adsHolder;
        prefCache.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        // The entry is read with get, not removed, so the same id can be shown again while it
        // remains cached.
        AdBase adBase = (AdBase) prefCache.cache.get(id);
        if (adBase != null) {
            // Listeners are bound before the activity starts, so they are in place for any event
            // raised under this ad id once the ad is on screen.
            bindActionListeners(adBase, listener);
            Intent intent = new Intent(activity, WaveAdViewActivity.class);
            intent.putExtra("adId", adBase.adId);
            intent.putExtra("adViewType", adBase.renderType.name());
            activity.startActivity(intent);
        }
        if (adBase == null) {
            listener.onAdEvent(NotAvailableError.INSTANCE);
        }
    }

    /**
     * Registers seven wrappers under the ad id, one in each of the dispatcher's maps:
     * clickListenersByKey, viewListenersByKey, adListenersByKey, errorListenersByKey,
     * closeListenersByKey, labeledListenersByKey and trackedListenersByKey. Every wrapper is built
     * around the same caller listener, and both show overloads pass their listener here as an
     * AdLifecycleListener.
     */
    public final void bindActionListeners(AdBase adBase, AdLifecycleListener listener) {
        AdEventDispatcher2 notifier = this.stateNotifier;
        String adId = adBase.adId;
        CompletionLambda completionLambda = new CompletionLambda(listener);
        notifier.getClass();
        Intrinsics.checkNotNullParameter(adId, "id");
        Intrinsics.checkNotNullParameter(completionLambda, "action");
        // addListener is a static helper that takes the map explicitly, so the dispatcher instance
        // only supplies which map is used; the ad id is the key shared by all seven registrations.
        AdEventDispatcher2.addListener(notifier.clickListenersByKey, adId, completionLambda);
        AdEventDispatcher2 notifier2 = this.stateNotifier;
        String adId2 = adBase.adId;
        SignalCallback signalCallback = new SignalCallback(listener);
        notifier2.getClass();
        Intrinsics.checkNotNullParameter(adId2, "id");
        Intrinsics.checkNotNullParameter(signalCallback, "action");
        AdEventDispatcher2.addListener(notifier2.viewListenersByKey, adId2, signalCallback);
        AdEventDispatcher2 notifier3 = this.stateNotifier;
        String adId3 = adBase.adId;
        DismissHandler dismissHandler = new DismissHandler(listener);
        notifier3.getClass();
        Intrinsics.checkNotNullParameter(adId3, "id");
        Intrinsics.checkNotNullParameter(dismissHandler, "action");
        AdEventDispatcher2.addListener(notifier3.adListenersByKey, adId3, dismissHandler);
        AdEventDispatcher2 notifier4 = this.stateNotifier;
        String adId4 = adBase.adId;
        CloseCallbackLambda closeCallbackLambda = new CloseCallbackLambda(listener);
        notifier4.getClass();
        Intrinsics.checkNotNullParameter(adId4, "id");
        Intrinsics.checkNotNullParameter(closeCallbackLambda, "action");
        AdEventDispatcher2.addListener(notifier4.errorListenersByKey, adId4, closeCallbackLambda);
        AdEventDispatcher2 notifier5 = this.stateNotifier;
        String adId5 = adBase.adId;
        ExceptionToResultHandler exceptionToResultHandler = new ExceptionToResultHandler(listener);
        notifier5.getClass();
        Intrinsics.checkNotNullParameter(adId5, "id");
        Intrinsics.checkNotNullParameter(exceptionToResultHandler, "action");
        AdEventDispatcher2.addListener(notifier5.closeListenersByKey, adId5, exceptionToResultHandler);
        AdEventDispatcher2 notifier6 = this.stateNotifier;
        String adId6 = adBase.adId;
        EventForwarder eventForwarder = new EventForwarder(listener);
        notifier6.getClass();
        Intrinsics.checkNotNullParameter(adId6, "id");
        Intrinsics.checkNotNullParameter(eventForwarder, "action");
        AdEventDispatcher2.addListener(notifier6.labeledListenersByKey, adId6, eventForwarder);
        AdEventDispatcher2 notifier7 = this.stateNotifier;
        String adId7 = adBase.adId;
        RefreshTrigger refreshTrigger = new RefreshTrigger(listener);
        notifier7.getClass();
        Intrinsics.checkNotNullParameter(adId7, "id");
        Intrinsics.checkNotNullParameter(refreshTrigger, "action");
        AdEventDispatcher2.addListener(notifier7.trackedListenersByKey, adId7, refreshTrigger);
    }

    /**
     * Same lookup, binding and launch as the ReadyListener overload, but for an ExtendedMarker
     * listener, so a change to either overload should be made to both.
     */
    public final void show(Activity activity, String id, ExtendedMarker listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(listener, "listener");
        PrefCache prefCache = this.adsHolder;
        prefCache.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        AdBase adBase = (AdBase) prefCache.cache.get(id);
        if (adBase != null) {
            bindActionListeners(adBase, listener);
            Intent intent = new Intent(activity, WaveAdViewActivity.class);
            intent.putExtra("adId", adBase.adId);
            intent.putExtra("adViewType", adBase.renderType.name());
            activity.startActivity(intent);
        }
        // A miss reports NotAvailableError synchronously on the calling thread.
        if (adBase == null) {
            listener.onAdEvent(NotAvailableError.INSTANCE);
        }
    }
}
