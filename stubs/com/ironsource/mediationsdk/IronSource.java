// Stand-in for com.ironsource.mediationsdk.IronSource (IronSource SDK, served by no registry here): keeps the impression data listeners the
// app adds; reportImpression (the stand-in's own entry, for a test or the example app) hands an
// impression to each of them as the SDK does after an ad's impression.
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class IronSource {
    private static final CopyOnWriteArrayList<ImpressionDataListener> listeners = new CopyOnWriteArrayList<>();

    private IronSource() {
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        listeners.addIfAbsent(listener);
    }

    public static void reportImpression(ImpressionData impressionData) {
        for (ImpressionDataListener listener : listeners) {
            listener.onImpressionSuccess(impressionData);
        }
    }
}
