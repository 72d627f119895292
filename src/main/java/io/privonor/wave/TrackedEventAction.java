/*
 * A no-argument callback that, when invoked, passes a captured ad, event name, item list and
 * property map to the view model's adStateNotifier and returns Unit.
 */
package io.privonor.wave;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackedEventAction extends Lambda implements Function0 {
    public final AdViewModel viewModel;
    public final AdBase ad;
    public final List items;
    public final String eventName;
    public final Map properties;

    @Override  
    public final Object invoke() {
        // The dispatcher is read when the callback runs, not when it is built, so it is whatever
        // the view model's field holds at that time.
        final AdEventDispatcher2 dispatcher = this.viewModel.adStateNotifier;
        final AdBase ad = this.ad;
        final List items = this.items;
        final String eventName = this.eventName;
        final Map properties = this.properties;
        dispatcher.dispatchTrackedEvent(ad, eventName, items, properties);
        return Unit.INSTANCE;
    }

    public TrackedEventAction(AdViewModel viewModel, AdBase ad, List list, String str, Map map) {
        super(0);
        this.viewModel = viewModel;
        this.ad = ad;
        this.items = list;
        this.eventName = str;
        this.properties = map;
    }
}
