/*
 * When invoked, looks up the function list stored under the ad's adId in the owner's
 * errorListenersByKey map and calls each function with the ad. It then posts null to the owner's
 * mutableCloseEvents so its observers get an event. An id with no list goes straight to the post.
 */
package io.privonor.wave;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdLoadedLambda extends Lambda implements Function0 {
    public final AdBase ad;
    public final AdViewModel owner;

    public AdLoadedLambda(AdViewModel adViewModel, AdBase adBase) {
        super(0);
        this.owner = adViewModel;
        this.ad = adBase;
    }

    @Override
    public final Object invoke() {
        AdEventDispatcher2 adEventDispatcher2 = this.owner.adStateNotifier;
        OmEvent ad = this.ad;
        adEventDispatcher2.getClass();
        Intrinsics.checkNotNullParameter(ad, "ad");
        List list = (List) adEventDispatcher2.errorListenersByKey.get(ad.adId);
        if (list != null) {
            for (Function1 function : (Iterable<Function1>) list) {
                function.invoke(ad);
            }
        }
        this.owner.mutableCloseEvents.postValue(null);
        return Unit.INSTANCE;
    }
}
