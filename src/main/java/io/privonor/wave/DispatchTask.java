/*
 * Captures an event's request, tag, item list and extras so that the event can be dispatched
 * later, as a zero-argument function, through the view model's state notifier.
 */
package io.privonor.wave;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchTask extends Lambda implements Function0 {
    public final AdViewModel dispatcher;
    public final AdBase request;
    public final List items;
    public final String tag;
    public final Map extras;

    public DispatchTask(AdViewModel adViewModel, AdBase adBase, List list, String str, Map map) {
        super(0);
        this.dispatcher = adViewModel;
        this.request = adBase;
        this.items = list;
        this.tag = str;
        this.extras = map;
    }

    /**
     * The constructor takes the list before the tag, but dispatchLabeledEvent takes the tag before
     * the list. Keep this mapping in step if either signature changes.
     */
    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        this.dispatcher.adStateNotifier.dispatchLabeledEvent(this.request, this.tag, this.items, this.extras);
        return Unit.INSTANCE;
    }
}
