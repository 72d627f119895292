package io.privonor.wave;

import io.privonor.wave.mediation.MediationAdRequestExtraProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invocation builds a new AdRequestDependencies. Its seven collaborators are read from
 * PrivonorGlobals at that moment and passed in the constructor's parameter order.
 */
public final class AdComponentsFactory extends Lambda implements Function0 {
    public static final AdComponentsFactory instance = new AdComponentsFactory();

    @Override
    public final Object invoke() {
        return new AdRequestDependencies((BiddingService) PrivonorGlobals.biddingService.getValue(), (SdkStorage) PrivonorGlobals.sdkStorage.getValue(), (WrapperPreferences) PrivonorGlobals.wrapperPreferences.getValue(), (ConfigDownloadContext) PrivonorGlobals.configDownloadContext.getValue(), (MediationAdRequestExtraProvider) PrivonorGlobals.mediationAdRequestExtraProvider.getValue(), (PrivacySettings) PrivonorGlobals.privacySettings.getValue(), (MetadataHeaderProvider) PrivonorGlobals.metadataHeaderProvider.getValue());
    }

    public AdComponentsFactory() {
        super(0);
    }
}
