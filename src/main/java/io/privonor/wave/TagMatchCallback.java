/*
 * Runs a callback when an IronSource log message looks like an impression. Only CALLBACK-tagged
 * messages are checked. The message is searched, ignoring case, for each of the tracker's
 * impressionEvents entries.
 */
package io.privonor.wave;

import com.ironsource.mediationsdk.logger.IronSourceLogger;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class TagMatchCallback extends Lambda<Unit> implements Function0<Unit> {
    public final IronSourceImpressionTracker owner;
    public final IronSourceLogger.IronSourceTag tag;
    public final String message;
    public final Function0<Unit> callback;

    public TagMatchCallback(IronSourceImpressionTracker ironSourceImpressionTracker, IronSourceLogger.IronSourceTag ironSourceTag, String str, Function0<Unit> function0) {
        super(0);
        this.owner = ironSourceImpressionTracker;
        this.tag = ironSourceTag;
        this.message = str;
        this.callback = function0;
    }

    @Override
    public final Unit invoke() {
        IronSourceImpressionTracker owner = this.owner;
        IronSourceLogger.IronSourceTag tag = this.tag;
        String str = this.message;
        // Any other tag returns at once, so the callback is never invoked for it.
        if (tag != IronSourceLogger.IronSourceTag.CALLBACK) {
            return Unit.INSTANCE;
        }

        List<String> list = owner.impressionEvents;
        // An empty impressionEvents list means no match and no call.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                // The third argument turns on case-insensitive matching, so an entry abc matches
                // the message xABCy.
                if (StringsKt.contains(str, (String) it.next(), true)) {
                    this.callback.invoke();
                    // The loop stops at the first hit, so several matching entries still cause
                    // only one call.
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
