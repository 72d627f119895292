/*
 * Delivers one ad to the listeners held by the view model's dispatcher. Listeners registered under
 * the ad's adId run first, in list order, then every global listener. The ad and view model are
 * captured at construction, and dispatch happens only when invoke runs.
 */
package io.privonor.wave;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdDispatchAction extends Lambda implements Function0 {
    public final AdBase ad;
    public final AdViewModel viewModel;

    public AdDispatchAction(AdViewModel adViewModel, AdBase adBase) {
        super(0);
        this.viewModel = adViewModel;
        this.ad = adBase;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        AdEventDispatcher2 adEventDispatcher = this.viewModel.adStateNotifier;
        AdBase adBase = this.ad;
        // Calling getClass forces a NullPointerException here if the dispatcher is null.
        adEventDispatcher.getClass();
        Intrinsics.checkNotNullParameter(adBase, "ad");
        // An adId with no registered listeners yields null, so only the global listeners run.
        List list = (List) adEventDispatcher.viewListenersByKey.get(adBase.adId);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(adBase);
            }
        }
        Iterator it2 = adEventDispatcher.globalViewListeners.iterator();
        while (it2.hasNext()) {
            ((Function1) it2.next()).invoke(adBase);
        }
        return Unit.INSTANCE;
    }
}
