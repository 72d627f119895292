/*
 * One media file entry, with a required string value and optional id, delivery, type and
 * apiFramework. It also carries bitrate, width and height numbers, scaling flags, and two mutable
 * fields, duration and mediaLocalPath. A shared MediaFileJsonAdapter is passed to the WireMessage
 * base. equals and hashCode use all twelve fields in the same order.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class VastMediaFile extends WireMessage implements Creative {
    /**
     * One descriptor instance serves every VastMediaFile.
     */
    public static final MediaFileJsonAdapter DESCRIPTOR = new MediaFileJsonAdapter();
    public final int bitrate;
    /**
     * duration and mediaLocalPath are mutable and take part in equals and hashCode. Changing
     * either while the object sits in a hash-based set or map breaks lookups for it.
     */
    public int duration;
    public final String id;
    public final String value;
    public final String type;
    public final String delivery;
    public final int width;
    public final int height;
    public final boolean scalable;
    public final boolean maintainAspectRatio;
    public final String apiFramework;
    public String mediaLocalPath;

    /**
     * The parameter order differs from the field declaration order. Only value is null-checked.
     */
    public VastMediaFile(String value, String id, String delivery, String type, int bitrate, int width, int height, boolean scalable, boolean maintainAspectRatio, String apiFramework, String mediaLocalPath, int duration) {
        super(DESCRIPTOR);
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.id = id;
        this.delivery = delivery;
        this.type = type;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.scalable = scalable;
        this.maintainAspectRatio = maintainAspectRatio;
        this.apiFramework = apiFramework;
        this.mediaLocalPath = mediaLocalPath;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VastMediaFile)) {
            return false;
        }
        VastMediaFile vastMediaFile = (VastMediaFile) obj;
        // String fields are compared null-safely, so two nulls count as equal.
        if (Intrinsics.areEqual(this.value, vastMediaFile.value) && Intrinsics.areEqual(this.id, vastMediaFile.id) && Intrinsics.areEqual(this.delivery, vastMediaFile.delivery) && Intrinsics.areEqual(this.type, vastMediaFile.type) && this.bitrate == vastMediaFile.bitrate && this.width == vastMediaFile.width && this.height == vastMediaFile.height && this.scalable == vastMediaFile.scalable && this.maintainAspectRatio == vastMediaFile.maintainAspectRatio && Intrinsics.areEqual(this.apiFramework, vastMediaFile.apiFramework) && Intrinsics.areEqual(this.mediaLocalPath, vastMediaFile.mediaLocalPath) && this.duration == vastMediaFile.duration) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain in the same order as equals. Null strings contribute 0, and
        // booleans use Boolean.hashCode.
        int valueHash = this.value.hashCode() * 31;
        String id = this.id;
        int mediaLocalPathHash = 0;
        int idPart = (valueHash + (id == null ? 0 : id.hashCode())) * 31;
        String delivery = this.delivery;
        int deliveryPart = (idPart + (delivery == null ? 0 : delivery.hashCode())) * 31;
        String type = this.type;
        int flagsPart = (((((((((((deliveryPart + (type == null ? 0 : type.hashCode())) * 31) + this.bitrate) * 31) + this.width) * 31) + this.height) * 31) + Boolean.hashCode(this.scalable)) * 31) + Boolean.hashCode(this.maintainAspectRatio)) * 31;
        String apiFramework = this.apiFramework;
        int apiFrameworkPart = (flagsPart + (apiFramework == null ? 0 : apiFramework.hashCode())) * 31;
        String mediaLocalPath = this.mediaLocalPath;
        if (mediaLocalPath != null) {
            mediaLocalPathHash = mediaLocalPath.hashCode();
        }
        // For example, with apiFrameworkPart 62, a null path and duration 30, the result is (62 +
        // 0) * 31 + 30 = 1952.
        return ((apiFrameworkPart + mediaLocalPathHash) * 31) + this.duration;
    }

    @Override
    public final String toString() {
        return "VastMediaFile(value=" + this.value + ", id=" + this.id + ", delivery=" + this.delivery + ", type=" + this.type + ", bitrate=" + this.bitrate + ", width=" + this.width + ", height=" + this.height + ", scalable=" + this.scalable + ", maintainAspectRatio=" + this.maintainAspectRatio + ", apiFramework=" + this.apiFramework + ", mediaLocalPath=" + this.mediaLocalPath + ", duration=" + this.duration + ")";
    }
}
