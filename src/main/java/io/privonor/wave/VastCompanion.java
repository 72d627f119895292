/*
 * Value class for a VAST companion: static, HTML and iframe resources, a static MIME type, a local
 * file path, click-through and click-tracking URLs, and a map of tracking events. It is bound to a
 * shared ResourceJsonAdapter through WireMessage. Its toString, equals and hashCode cover all
 * eight fields, so two companions with equal values compare and hash alike. Every field is public
 * and mutable, so changing one after the object is placed in a hash-based collection changes its
 * hash.
 */
package io.privonor.wave;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class VastCompanion extends WireMessage {
    /**
     * The same static instance is handed to every VastCompanion through the superclass
     * constructor.
     */
    public static final ResourceJsonAdapter FACTORY = new ResourceJsonAdapter();
    public String clickThrough;
    public String clickTracking;
    public String htmlResource;
    public String iframeResource;
    public String staticMimeType;
    public String staticResource;
    public String staticResourceFilePath;
    public Map trackingEvents;

    public VastCompanion(String str, String str2, String str3, Map map, String str4, String str5, String str6, String str7) {
        super(FACTORY);
        // trackingEvents is the only argument checked for null; every string may be null. The map
        // comes fourth in the argument order, after htmlResource, unlike the field declarations.
        Intrinsics.checkNotNullParameter(map, "trackingEvents");
        this.staticResource = str;
        this.staticMimeType = str2;
        this.htmlResource = str3;
        this.trackingEvents = map;
        this.clickThrough = str4;
        this.iframeResource = str5;
        this.staticResourceFilePath = str6;
        this.clickTracking = str7;
    }

    public final String toString() {
        // A null string prints as the text null, because StringBuilder.append writes that for a
        // null String.
        StringBuilder sb = new StringBuilder("VastCompanion(staticResource=");
        sb.append(this.staticResource);
        sb.append(", staticMimeType=");
        sb.append(this.staticMimeType);
        sb.append(", htmlResource=");
        sb.append(this.htmlResource);
        sb.append(", trackingEvents=");
        sb.append(this.trackingEvents);
        sb.append(", clickThrough=");
        sb.append(this.clickThrough);
        sb.append(", iframeResource=");
        sb.append(this.iframeResource);
        sb.append(", staticResourceFilePath=");
        sb.append(this.staticResourceFilePath);
        sb.append(", clickTracking=");
        sb.append(this.clickTracking);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        // The same object short-cuts to true. Otherwise every field must match, with
        // Intrinsics.areEqual treating two nulls as equal and comparing the map by its own equals.
        if (this != obj) {
            if (!(obj instanceof VastCompanion)) {
                return false;
            }
            VastCompanion vastCompanion = (VastCompanion) obj;
            if (!Intrinsics.areEqual(this.staticResource, vastCompanion.staticResource)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.staticMimeType, vastCompanion.staticMimeType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.htmlResource, vastCompanion.htmlResource)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.trackingEvents, vastCompanion.trackingEvents)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clickThrough, vastCompanion.clickThrough)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.iframeResource, vastCompanion.iframeResource)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.staticResourceFilePath, vastCompanion.staticResourceFilePath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clickTracking, vastCompanion.clickTracking)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        String str = this.staticResource;
        int i = 0;
        // A 31-multiplier chain in constructor-argument order, where a null string counts as 0 and
        // int overflow simply wraps. For example, with all strings null and an empty map, every
        // step gives 0, so the hash is 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.staticMimeType;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.htmlResource;
        // trackingEvents is hashed without a null check, since the constructor rejects a null map.
        int hashCode3 = (this.trackingEvents.hashCode() + ((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31)) * 31;
        String str4 = this.clickThrough;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.iframeResource;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.staticResourceFilePath;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.clickTracking;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode6 + i;
    }
}
