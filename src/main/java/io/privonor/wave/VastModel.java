/*
 * Immutable value object for a parsed VAST ad. Tracking URLs, the picked media file and the
 * impression list are required. Video clicks, companion and verifications may be null. Equality,
 * hashing and toString cover all six fields. ADAPTER is handed to WireMessage.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class VastModel extends WireMessage {
    public static final VastAdJsonAdapter ADAPTER = new VastAdJsonAdapter();
    public final Map trackingUrls;
    public final List impressions;
    public final VideoClicks videoClicks;
    public final VastCompanion companion;
    public final List verifications;
    public final VastMediaFile pickedMediaFile;

    /**
     * The three required arguments are checked for null before any field is set. Collections are
     * stored as given, not copied.
     */
    public VastModel(LinkedHashMap trackingUrls, VastMediaFile pickedMediaFile, List impressions, VideoClicks videoClicks, VastCompanion vastCompanion, ArrayList verifications) {
        super(ADAPTER);
        Intrinsics.checkNotNullParameter(trackingUrls, "trackingUrls");
        Intrinsics.checkNotNullParameter(pickedMediaFile, "pickedMediaFile");
        Intrinsics.checkNotNullParameter(impressions, "impressions");
        this.trackingUrls = trackingUrls;
        this.pickedMediaFile = pickedMediaFile;
        this.impressions = impressions;
        this.videoClicks = videoClicks;
        this.companion = vastCompanion;
        this.verifications = verifications;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getImpressions() {
        return this.impressions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VastModel)) {
            return false;
        }
        VastModel vastModel = (VastModel) other;
        if (!Intrinsics.areEqual(this.trackingUrls, vastModel.trackingUrls) || !Intrinsics.areEqual(this.pickedMediaFile, vastModel.pickedMediaFile) || !Intrinsics.areEqual(this.impressions, vastModel.impressions) || !Intrinsics.areEqual(this.videoClicks, vastModel.videoClicks) || !Intrinsics.areEqual(this.companion, vastModel.companion) || !Intrinsics.areEqual(this.verifications, vastModel.verifications)) {
            return false;
        }
        return true;
    }

    /**
     * The three required fields are hashed without null checks because the constructor rejects
     * null for them. The optional fields add 0 when null. Each step computes h = (h + next) * 31,
     * starting from trackingUrls * 31, and the last field is added without a multiply. With every
     * required hash equal to 1 and the optional fields null: 31, then 992, then 30783, then
     * 954273, then 29582463.
     */
    @Override
    public final int hashCode() {
        int iHashCode = (this.pickedMediaFile.hashCode() + (this.trackingUrls.hashCode() * 31)) * 31;
        int iHashCode2 = (iHashCode + this.impressions.hashCode()) * 31;
        VideoClicks videoClicks = this.videoClicks;
        int iHashCode3 = (iHashCode2 + (videoClicks != null ? videoClicks.hashCode() : 0)) * 31;
        VastCompanion vastCompanion = this.companion;
        int iHashCode4 = (iHashCode3 + (vastCompanion != null ? vastCompanion.hashCode() : 0)) * 31;
        List list2 = this.verifications;
        return iHashCode4 + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VastModel(trackingUrls=" + this.trackingUrls + ", pickedMediaFile=" + this.pickedMediaFile + ", impressions=" + this.impressions + ", videoClicks=" + this.videoClicks + ", companion=" + this.companion + ", verifications=" + this.verifications + ')';
    }
}
