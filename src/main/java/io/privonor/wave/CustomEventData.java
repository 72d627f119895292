package io.privonor.wave;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * A custom event an ad reported while shown: its label, the URLs to track it with and extras.
 */
public final class CustomEventData {
    public final RetrievedAd ad;
    public final String label;
    public final List trackingUrls;
    public final Map extras;

    public CustomEventData(RetrievedAd retrievedAd, String str, List list, Map map) {
        Intrinsics.checkNotNullParameter(retrievedAd, "ad");
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(list, "trackingUrls");
        Intrinsics.checkNotNullParameter(map, "extras");
        this.ad = retrievedAd;
        this.label = str;
        this.trackingUrls = list;
        this.extras = map;
    }
}
