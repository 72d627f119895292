/*
 * A no-argument callback that delivers one ad to the click listeners held by the view model's
 * event dispatcher. It calls the listeners registered under that ad's id first, then every global
 * listener, and returns Unit.
 */
package io.privonor.wave;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdEventNotifier extends Lambda implements Function0 {
    public final AdViewModel viewModel;
    public final AdBase ad;

    public AdEventNotifier(AdViewModel adViewModel, AdBase adData) {
        super(0);
        this.viewModel = adViewModel;
        this.ad = adData;
    }

    @Override
    public final Object invoke() {
        AdEventDispatcher2 adEventDispatcher2 = this.viewModel.adStateNotifier;
        AdBase adBase = this.ad;
        adEventDispatcher2.getClass();
        Intrinsics.checkNotNullParameter(adBase, "ad");
        // A missing key gives null and skips the per-ad step, so an ad with no listeners of its
        // own still reaches the global ones.
        List list = (List) adEventDispatcher2.clickListenersByKey.get(adBase.adId);
        if (list != null) {
            for (Function1 function1 : (Iterable<Function1>) list) {
                function1.invoke(adBase);
            }
        }
        Iterator iterator = adEventDispatcher2.globalClickListeners.iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(adBase);
        }
        return Unit.INSTANCE;
    }
}
