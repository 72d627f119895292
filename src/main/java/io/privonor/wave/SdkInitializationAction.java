/*
 * Kotlin no-argument callback that runs SDK start-up: it fetches nine services from ServiceLocator
 * and settles the SDK hash and the consent flag. It then starts lifecycle tracking, mediation,
 * billing, event tracking, config loading, inspection and logging, in that order. Hash and consent
 * values given to the constructor take precedence over manifest values.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.MediationInitializer;
import io.privonor.wave.sdk.PrivonorInitializationListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SdkInitializationAction extends Lambda<Unit> implements Function0<Unit> {
	/**
	 * Caller-supplied SDK hash; null means the manifest value is used.
	 */
	public final String sdkHash;
	/**
	 * When non-null, this replaces the manifest default for the consent flag.
	 */
	public final Boolean consentOverride;
	/**
	 * Optional; handed to the mediation initializer only when non-null.
	 */
	public final PrivonorInitializationListener initializationListener;

	@Override
	public final Unit invoke() {

		ServiceLocator globalStateHolder = ServiceLocator.instance;
		String sdkHash = this.sdkHash;

		Boolean consentOverride = this.consentOverride;
		PrivonorInitializationListener initializationListener = this.initializationListener;

		ActivityLifecycleDispatcher activityLifecycleDispatcher = (ActivityLifecycleDispatcher) ServiceLocator.activityLifecycleNotifier.getValue();
		SdkStorage metadataStore = (SdkStorage) ServiceLocator.metadataRepository.getValue();
		ConsentManager tcfRepository = (ConsentManager) ServiceLocator.tcfRepository.getValue();
		MediationInitializer mediationInitializer = (MediationInitializer) ServiceLocator.mediationInitializer.getValue();
		BillingRequestManager billingRepository = (BillingRequestManager) ServiceLocator.billingRepository.getValue();
		EventTracker eventTrackingRepository = (EventTracker) ServiceLocator.eventTrackingRepository.getValue();
		ConfigRepository configRepository = (ConfigRepository) ServiceLocator.configRepository.getValue();
		LifecycleRegistrar inspectService = (LifecycleRegistrar) ServiceLocator.inspectService.getValue();
		ServiceComponents loggerService = (ServiceComponents) ServiceLocator.loggerService.getValue();

		// Any of these services being null throws here, before any start-up step runs.
		Intrinsics.checkNotNullParameter(activityLifecycleDispatcher, "activityLifecycleNotifier");
		Intrinsics.checkNotNullParameter(metadataStore, "metadataRepository");
		Intrinsics.checkNotNullParameter(tcfRepository, "tcfRepository");
		Intrinsics.checkNotNullParameter(mediationInitializer, "mediationInitializer");
		Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
		Intrinsics.checkNotNullParameter(eventTrackingRepository, "eventTrackingRepository");
		Intrinsics.checkNotNullParameter(configRepository, "configRepository");
		Intrinsics.checkNotNullParameter(inspectService, "inspectService");
		Intrinsics.checkNotNullParameter(loggerService, "loggerService");

		String sdkHashToUse = sdkHash;
		if (sdkHashToUse == null) {
			String manifestHash = (String) metadataStore.privonorManifest.sdkHash.getValue();

			// With no hash from the caller or the manifest, an error is logged and an empty string
			// is used, so start-up still continues.
			if (manifestHash == null) {
				Lazy lazy = WaveLogger.logger;
				WaveLogger.logError(
					new AdError2("\n                    Make sure you add your sdk hash to manifest file\n                    as meta data for this key: 'io.privonor.wave.sdk.hash'\n                    ",
						null, 6),
					"Missing Sdk Hash");
				sdkHashToUse = "";
			} else {
				sdkHashToUse = manifestHash;
			}
		}
		// Whichever hash was chosen is stored as the metadata userId.
		metadataStore.userId = sdkHashToUse;

		// Example: a constructor value of false sets consentChecked to false whatever the manifest
		// default is; with null, the manifest default is read instead.
		tcfRepository.consentChecked.set(consentOverride != null ? consentOverride.booleanValue() : ((Boolean) tcfRepository.manifest.defaultConsentChecked.getValue()).booleanValue());
		activityLifecycleDispatcher.register();

		if (initializationListener != null) {
			// The listener is set before invoke, so the initializer already holds it when it runs.
			mediationInitializer.setInitializationListener(initializationListener);
		}
		mediationInitializer.invoke();

		billingRepository.initialize();
		eventTrackingRepository.registerListeners();

		// -1 marks that no config version is stored and becomes null; for example, a stored 7 is
		// passed to updateConfig as Integer 7.
		int storedVersion = tcfRepository.prefs.getPreferences().getInt("io.privonor_CURRENT_CONFIG_VERSION", -1);
		Integer storedConfigVersion = (storedVersion != -1) ? Integer.valueOf(storedVersion) : null;

		configRepository.updateConfig(storedConfigVersion);
		inspectService.registerListeners();
		loggerService.register();
		return Unit.INSTANCE;
	}

	public SdkInitializationAction(String str, Boolean bool,
							PrivonorInitializationListener privonorInitializationListener) {
		super(0);
		this.sdkHash = str;
		this.consentOverride = bool;
		this.initializationListener = privonorInitializationListener;
	}
}
