// Stand-in for com.applovin.impl.sdk.AppLovinBroadcastManager (AppLovin MAX SDK, served by no registry here): keeps the receivers
// registered with their intent filters; reportAd (the stand-in's own entry, for a test or the example app) broadcasts an ad's
// action, max_ad_displayed or max_ad_hidden, with the ad under "ad" in its data to each receiver whose filter takes it, as the
// SDK does when a MAX ad shows or hides.
package com.applovin.impl.sdk;

import android.content.Intent;
import android.content.IntentFilter;

import com.applovin.mediation.MaxAd;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLovinBroadcastManager {
    // A list: registering compares no receivers with each other.
    private static final CopyOnWriteArrayList<Map.Entry<Receiver, IntentFilter>> receivers = new CopyOnWriteArrayList<>();

    private AppLovinBroadcastManager() {
    }

    public interface Receiver {
        void onReceive(Intent intent, Map<String, Object> data);
    }

    public static void registerReceiver(Receiver receiver, IntentFilter filter) {
        receivers.add(new AbstractMap.SimpleImmutableEntry<>(receiver, filter));
    }

    public static void reportAd(String action, MaxAd ad) {
        Intent intent = new Intent(action);
        Map<String, Object> data = Collections.singletonMap("ad", ad);
        for (Map.Entry<Receiver, IntentFilter> entry : receivers) {
            if (entry.getValue().matchAction(action)) {
                entry.getKey().onReceive(intent, data);
            }
        }
    }
}
