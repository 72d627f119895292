/*
 * Bundles the seven collaborators an ad request needs into one immutable holder, so they can be
 * passed around as a single argument. Every field is final and public and is set once in the
 * constructor, which rejects a null for any of them.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.MediationAdRequestExtraProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AdRequestDependencies {
    public final BiddingService sspServiceClient;
    public final SdkStorage metadataRepository;
    public final WrapperPreferences wrapperRepository;
    public final ConsentManager tcfRepository;
    public final MediationAdRequestExtraProvider mediationRequestExtraProvider;
    public final PrivacySettings privacyPreferenceProvider;
    public final MetadataHeaderProvider headers;

    public AdRequestDependencies(BiddingService sspServiceClient, SdkStorage metadataRepository,
            WrapperPreferences wrapperRepository, ConsentManager tcfRepository,
            MediationAdRequestExtraProvider mediationRequestExtraProvider, PrivacySettings privacyPreferenceProvider,
            MetadataHeaderProvider headers) {
        // Each check throws before any field is assigned, so a holder is never built with a null
        // collaborator; the string is the parameter name reported in the exception.
        Intrinsics.checkNotNullParameter(sspServiceClient, "sspServiceClient");
        Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
        Intrinsics.checkNotNullParameter(wrapperRepository, "wrapperRepository");
        Intrinsics.checkNotNullParameter(tcfRepository, "tcfRepository");
        Intrinsics.checkNotNullParameter(mediationRequestExtraProvider, "mediationRequestExtraProvider");
        Intrinsics.checkNotNullParameter(privacyPreferenceProvider, "privacyPreferenceProvider");
        Intrinsics.checkNotNullParameter(headers, "headers");
        // The assignments only store references, so the holder owns none of these objects and
        // releases nothing.
        this.sspServiceClient = sspServiceClient;
        this.metadataRepository = metadataRepository;
        this.wrapperRepository = wrapperRepository;
        this.tcfRepository = tcfRepository;
        this.mediationRequestExtraProvider = mediationRequestExtraProvider;
        this.privacyPreferenceProvider = privacyPreferenceProvider;
        this.headers = headers;
    }
}
