package io.privonor.wave;

import io.privonor.wave.mediation.MediationAdRequestExtraProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invocation builds a new AdRequestDependencies. Its seven collaborators are read from
 * ServiceLocator at that moment and passed in the constructor's parameter order.
 */
public final class AdComponentsFactory extends Lambda implements Function0 {
    public static final AdComponentsFactory instance = new AdComponentsFactory();

    @Override
    public final Object invoke() {
        return new AdRequestDependencies((BiddingService) ServiceLocator.biddingService.getValue(), (SdkStorage) ServiceLocator.sdkStorage.getValue(), (WrapperPreferences) ServiceLocator.wrapperPreferences.getValue(), (ConsentManager) ServiceLocator.configDownloadContext.getValue(), (MediationAdRequestExtraProvider) ServiceLocator.mediationAdRequestExtraProvider.getValue(), (PrivacySettings) ServiceLocator.privacySettings.getValue(), (MetadataHeaderProvider) ServiceLocator.metadataHeaderProvider.getValue());
    }

    public AdComponentsFactory() {
        super(0);
    }
}
