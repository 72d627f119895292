package io.privonor.wave;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Listeners are kept per ad id and globally. Per-ad lists keep insertion order and allow
 * duplicates; the global sets drop a listener added twice.
 */
public final class AdEventDispatcher2 {
    public final LinkedHashMap clickListenersByKey = new LinkedHashMap();
    public final LinkedHashSet globalAdListeners = new LinkedHashSet();
    public final LinkedHashSet globalTrackedListeners = new LinkedHashSet();
    public final LinkedHashSet globalLabeledListeners = new LinkedHashSet();
    public final LinkedHashSet globalClickListeners = new LinkedHashSet();
    public final LinkedHashSet globalViewListeners = new LinkedHashSet();
    public final LinkedHashMap adListenersByKey = new LinkedHashMap();
    public final LinkedHashMap viewListenersByKey = new LinkedHashMap();
    public final LinkedHashMap trackedListenersByKey = new LinkedHashMap();
    public final LinkedHashMap errorListenersByKey = new LinkedHashMap();
    /** errorListenersByKey, under the name the S2S click's failure handler reads. */
    public final LinkedHashMap errorCallbacks = this.errorListenersByKey;
    public final LinkedHashMap closeListenersByKey = new LinkedHashMap();
    public final LinkedHashMap rewardListenersByKey = new LinkedHashMap();
    public final LinkedHashMap labeledListenersByKey = new LinkedHashMap();

    public final void dispatchAd(OmEvent ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Per-ad listeners run before global ones. An ad with no per-ad entry goes straight to the
        // global set. Listeners must not add to these collections during dispatch, since the
        // iterators are live.
        List<Function1> listenersForAd = (List<Function1>) this.adListenersByKey.get(ad.adId);
        if (listenersForAd != null) {
            Iterator<Function1> it = listenersForAd.iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(ad);
            }
        }
        Iterator globalIterator = this.globalAdListeners.iterator();
        while (globalIterator.hasNext()) {
            ((Function1) globalIterator.next()).invoke(ad);
        }
    }

    public final void dispatchTrackedEvent(OmEvent ad, String clickUrl, List trackingUrls, Map extras) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(trackingUrls, "trackingUrls");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // One DspClickInfo is built per call, and every listener gets that same instance. clickUrl
        // is not null-checked and may reach listeners as null.
        DspClickInfo info = new DspClickInfo((AdBase) ad, clickUrl, trackingUrls, extras);
        List<Function1> listenersForAd = (List<Function1>) this.trackedListenersByKey.get(ad.adId);
        if (listenersForAd != null) {
            Iterator<Function1> it = listenersForAd.iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(info);
            }
        }
        Iterator globalIterator = this.globalTrackedListeners.iterator();
        while (globalIterator.hasNext()) {
            ((Function1) globalIterator.next()).invoke(info);
        }
    }

    public final void dispatchLabeledEvent(OmEvent ad, String label, List trackingUrls, Map extras) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(trackingUrls, "trackingUrls");
        // label is required here, unlike clickUrl in dispatchTrackedEvent.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(extras, "extras");
        DspCustomEventData event = new DspCustomEventData(ad, label, trackingUrls, extras);
        List<Function1> listenersForAd = (List<Function1>) this.labeledListenersByKey.get(ad.adId);
        if (listenersForAd != null) {
            Iterator<Function1> it = listenersForAd.iterator();
            while (it.hasNext()) {
                ((Function1) it.next()).invoke(event);
            }
        }
        Iterator globalIterator = this.globalLabeledListeners.iterator();
        while (globalIterator.hasNext()) {
            ((Function1) globalIterator.next()).invoke(event);
        }
    }

    /**
     * Creates the list for a key on first use. Adding the same listener twice makes it run twice
     * per event.
     */
    public static void addListener(LinkedHashMap map, Object key, Lambda listener) {
        Object object = map.get(key);
        if (object == null) {
            object = new ArrayList();
            map.put(key, object);
        }
        ((List) object).add(listener);
    }
}
