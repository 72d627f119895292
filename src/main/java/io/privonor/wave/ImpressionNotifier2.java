/*
 * Holds impression-data listeners and, for each AdImpressionData, builds one PrivonorAdImpression
 * and posts a separate notification per listener to the UI executor. The constructor registers a
 * ResultForwarder on the dispatcher, and that action is how impressions reach this object.
 * listeners is a copy-on-write set, so listeners added or removed during notifyImpression do not
 * disturb its loop, which runs over a snapshot.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdImpression;
import io.privonor.wave.sdk.PrivonorImpressionDataListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class ImpressionNotifier2 {
    public final CopyOnWriteArraySet listeners;

    public ImpressionNotifier2(AdEventDispatcher adStateNotifier) {
        Intrinsics.checkNotNullParameter(adStateNotifier, "adStateNotifier");
        adStateNotifier.addAction(new ResultForwarder(this));
        this.listeners = new CopyOnWriteArraySet();
    }

    public static final void notifyImpression(ImpressionNotifier2 impressionNotifier, AdImpressionData adImpressionData) {
        impressionNotifier.getClass();
        // A missing user id, placement id or placement type falls back to an empty string, so the
        // impression always gets non-null strings for all three.
        String str = "";
        ExtInfo extInfo = adImpressionData.trackingParameters.user.ext;
        String externalUserId = extInfo != null ? extInfo.externalUserId : null;
        if (externalUserId == null) {
            externalUserId = str;
        }
        Placement adPlacement = adImpressionData.trackingParameters.placement;
        String id = adPlacement != null ? adPlacement.id : null;
        if (id == null) {
            id = str;
        }
        PlacementType placementType = adPlacement != null ? adPlacement.type : null;
        String name = placementType != null ? placementType.name() : null;
        if (name != null) {
            str = name;
        }
        // The bidder name is lowercased with Locale.ROOT so the result does not depend on the
        // device language, and it is passed in the adFormat position.
        String adFormat = adImpressionData.trackingParameters.auction.bidderName.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(adFormat, "toLowerCase(...)");
        Double d = adImpressionData.revenue;
        // Revenue is divided by 1000, so 2.5 becomes 0.0025. A null revenue stays null rather than
        // becoming zero.
        PrivonorAdImpression privonorAdImpression = new PrivonorAdImpression(externalUserId, id, str, adFormat, d != null ? Double.valueOf(d.doubleValue() / 1000) : null);
        WaveLogger.logDebug("Notifying impression data listeners; data: " + privonorAdImpression.getAllData());
        Iterator it = impressionNotifier.listeners.iterator();
        while (it.hasNext()) {
            // Every listener gets its own UI-executor task, and all of them share the same
            // impression object.
            PrivonorExecutorsKt.uiExecutor(new ImpressionNotifier((PrivonorImpressionDataListener) it.next(), privonorAdImpression));
        }
    }
}
