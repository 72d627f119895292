/*
 * Value holder for a DSP ad click: the OM event, an optional clickthrough, tracking URLs and an
 * extras map. Equality, hashing and the string form cover all four fields. Only clickthrough may
 * be null; a null ad, tracking list or extras map fails the Kotlin null check at construction.
 */
package io.privonor.wave;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DspClickInfo {

    public final OmEvent ad;
    public final String clickthrough;
    public final List trackingUrls;
    public final Map extras;
    public DspClickInfo(OmEvent ad, String clickthrough, List trackingUrls, Map extras) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(trackingUrls, "trackingUrls");
        Intrinsics.checkNotNullParameter(extras, "extras");
        this.ad = ad;
        this.clickthrough = clickthrough;
        this.trackingUrls = trackingUrls;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DspClickInfo)) {
            return false;
        }
        DspClickInfo adClickInfo = (DspClickInfo) obj;
        // Tracking URLs and extras are compared through their own equals, so two instances whose
        // lists and maps hold equal contents are equal even when those collections are different
        // objects.
        if (!Intrinsics.areEqual(this.ad, adClickInfo.ad) || !Intrinsics.areEqual(this.clickthrough, adClickInfo.clickthrough) || !Intrinsics.areEqual(this.trackingUrls, adClickInfo.trackingUrls) || !Intrinsics.areEqual(this.extras, adClickInfo.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The hash is ((ad*31 + clickthrough)*31 + trackingUrls)*31 + extras, with a null
        // clickthrough counting as 0, which keeps it consistent with equals.
        int codePoint = this.ad.hashCode() * 31;
        String str = this.clickthrough;
        if (str != null) {
            i = str.hashCode();
        }
        return this.extras.hashCode() + (this.trackingUrls.hashCode() + ((codePoint + i) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // The printed label is DSPClickInfo, which differs from the class name's capitalisation.
        StringBuilder sb = new StringBuilder("DSPClickInfo(ad=");
        sb.append(this.ad);
        sb.append(", clickthrough=");
        sb.append(this.clickthrough);
        sb.append(", trackingUrls=");
        sb.append(this.trackingUrls);
        sb.append(", extras=");
        sb.append(this.extras);
        sb.append(")");
        return sb.toString();
    }
}
