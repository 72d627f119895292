/*
 * Immutable value holding a campaign id, creative id, app bundle and language, all nullable
 * strings, registered with the WireMessage base through the shared adapter. Equality and hashing
 * cover exactly those four fields, each compared null-safely, so two instances with the same four
 * strings are interchangeable as map keys or in set lookups.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public final class Campaign extends WireMessage {

    /**
     * One adapter instance is shared by every Campaign and handed to the superclass constructor.
     */
    public static final CreativeJsonAdapter DIFF_CALLBACK = new CreativeJsonAdapter();

    /**
     * Id of the campaign
     */
    public final String campaignId;

    /**
     * Id of the creative
     */
    public final String creativeId;

    /**
     * Package name of the creative app
     */
    public final String appBundle;

    public final String language;

    public Campaign(String campaignId, String creativeId, String appBundle, String language) {
        super(DIFF_CALLBACK);
        this.campaignId = campaignId;
        this.creativeId = creativeId;
        this.appBundle = appBundle;
        this.language = language;
    }

    @Override
    public final String toString() {
        // The campaignId field is printed under the label id.
        return "Campaign(id=" +
               this.campaignId +
               ", creativeId=" +
               this.creativeId +
               ", appBundle=" +
               this.appBundle +
               ", language=" +
               this.language +
               ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Campaign)) {
            return false;
        }
        Campaign recentCampaign = (Campaign) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals.
        if (!Intrinsics.areEqual(this.campaignId, recentCampaign.campaignId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creativeId, recentCampaign.creativeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appBundle, recentCampaign.appBundle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, recentCampaign.language)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.campaignId;
        // Standard fold with multiplier 31 and 0 for a null field: the result is ((h1*31 + h2)*31
        // + h3)*31 + h4, so four null fields hash to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str1 = this.creativeId;
        int hashCode1 = (hashCode + ((str1 == null ? 0 : str1.hashCode()))) * 31;
        String str3 = this.appBundle;
        int hashCode2 = (hashCode1 + ((str3 == null ? 0 : str3.hashCode()))) * 31;
        String str2 = this.language;
        return hashCode2 + ((str2 == null ? 0 : str2.hashCode()));
    }
}
