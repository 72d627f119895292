package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

/**
 * One privacy policy of a GVL vendor: its language, the policy url and the legitimate interest
 * claim url.
 */
public final class PolicyLink extends WireMessage {
    public static final PrivacyInfoJsonAdapter ADAPTER = new PrivacyInfoJsonAdapter();
    public final String langId;
    public final String privacy;
    public final String legIntClaim;

    public PolicyLink(String langId, String privacy, String legIntClaim) {
        super(ADAPTER);
        Intrinsics.checkNotNullParameter(langId, "langId");
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        this.langId = langId;
        this.privacy = privacy;
        this.legIntClaim = legIntClaim;
    }
}
