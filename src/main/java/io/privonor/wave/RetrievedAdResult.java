/*
 * Value pairing a RetrievedAd with the MediationAdLoadConfiguration it was loaded with. Both are
 * checked non-null at construction. Equality, hashing and the string form are derived from exactly
 * these two fields.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.MediationAdLoadConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class RetrievedAdResult extends AbstractBaseModel {
    public final MediationAdLoadConfiguration mediationLoadConfiguration;
    public final RetrievedAd response;

    public RetrievedAdResult(RetrievedAd response, MediationAdLoadConfiguration mediationLoadConfiguration) {
        super(0);
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(mediationLoadConfiguration, "mediationLoadConfiguration");
        this.response = response;
        this.mediationLoadConfiguration = mediationLoadConfiguration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetrievedAdResult)) {
            return false;
        }
        RetrievedAdResult retrievedAdResult = (RetrievedAdResult) other;
        // A RetrievedAdResult equals only another RetrievedAdResult whose response and
        // configuration are both equal; because the class is final, no subclass can change this.
        if (Intrinsics.areEqual(this.response, retrievedAdResult.response) && Intrinsics.areEqual(this.mediationLoadConfiguration, retrievedAdResult.mediationLoadConfiguration)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the response hash times 31 plus the configuration hash; for example, hashes
        // 2 and 5 give 2*31+5 = 67.
        return this.mediationLoadConfiguration.hashCode() + (this.response.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Retrieved(response=" + this.response + ", mediationLoadConfiguration=" + this.mediationLoadConfiguration + ")";
    }
}
