/*
 * Looks up the ad for the view model's id in the shared ads cache and either publishes it or
 * reports failure. On a hit it stores the ad in currentAd and posts it through mutableLoading. On
 * a miss it posts a close event and passes an IllegalArgumentException to each close listener
 * registered under that id.
 */
package io.privonor.wave;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetrieveAdDataAction extends Lambda implements Function0 {
    public final AdViewModel this$0;

    public RetrieveAdDataAction(AdViewModel adViewModel) {
        super(0);
        this.this$0 = adViewModel;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        AdViewModel adViewModel = this.this$0;
        String adId = adViewModel.adId;
        adViewModel.adsHolder.getClass();
        Intrinsics.checkNotNullParameter(adId, "id");
        // A null from the cache, for an id with no entry, leads to the failure branch below.
        AdBase adBase = (AdBase) adViewModel.adsHolder.cache.get(adId);
        Unit unit = null;
        if (adBase != null) {
            AdViewModel adViewModel2 = this.this$0;
            // currentAd is set before the post, so an observer reacting to the posted value can
            // already read it.
            adViewModel2.currentAd.set(adBase);
            adViewModel2.mutableLoading.postValue(adBase);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            Exception exc = new IllegalArgumentException("Unable to get ad data with the provided id");
            AdViewModel adViewModel3 = this.this$0;
            // postValue may be called from any thread; observers receive Boolean.TRUE later on the
            // main thread.
            adViewModel3.mutableCloseEvents.postValue(Boolean.TRUE);
            AdEventDispatcher2 adEventDispatcher2 = adViewModel3.adStateNotifier;
            String str = adViewModel3.adId;
            adEventDispatcher2.getClass();
            Intrinsics.checkNotNullParameter(str, "id");
            Intrinsics.checkNotNullParameter(exc, "exception");
            // If no listeners are registered for this id, nobody is notified beyond the
            // close event.
            Iterable iterable = (List) adEventDispatcher2.closeListenersByKey.get(str);
            if (iterable != null) {
                // Every listener registered for this id receives the same exception instance, in
                // list order.
                for (Function1 function1 : (Iterable<Function1>) iterable) {
                    function1.invoke(exc);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
