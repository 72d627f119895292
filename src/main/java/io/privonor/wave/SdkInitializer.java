/*
 * A zero-argument initialization task. It resolves the SDK hash, pulls its collaborators from
 * ServiceLocator, registers them in a fixed sequence and then notifies the initialization listener
 * on the UI executor. A hash passed in takes priority. Without one, the manifest value is used,
 * and without that an error is logged and initialization continues with an empty hash.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsInitializationListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SdkInitializer extends Lambda implements Function0 {
    public final PrivonorAdsInitializationListener listener;
    public final String sdkHash;

    public SdkInitializer(String str, PrivonorAdsInitializationListener privonorAdsInitializationListener) {
        super(0);
        this.sdkHash = str;
        this.listener = privonorAdsInitializationListener;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        // Each getValue call may build its service on first access. The null checks that follow
        // throw before any registration if a service or the listener is null.
        Lazy lazy = ServiceLocator.baseComponent;
        String str = this.sdkHash;
        PrivonorAdsInitializationListener listener = this.listener;
        SdkEventRegistrar dspInitializer = (SdkEventRegistrar) ServiceLocator.dspInitializer.getValue();
        ActivityLifecycleDispatcher activityLifecycleNotifier = (ActivityLifecycleDispatcher) ServiceLocator.activityLifecycleNotifier.getValue();
        SdkStorage metadataRepository = (SdkStorage) ServiceLocator.metadataRepository.getValue();
        ConsentManager tcfRepository = (ConsentManager) ServiceLocator.tcfRepository.getValue();
        BillingRequestManager billingRepository = (BillingRequestManager) ServiceLocator.billingRepository.getValue();
        EventTracker eventTrackingRepository = (EventTracker) ServiceLocator.eventTrackingRepository.getValue();
        ConfigRepository configRepository = (ConfigRepository) ServiceLocator.configRepository.getValue();
        LifecycleRegistrar inspectService = (LifecycleRegistrar) ServiceLocator.inspectService.getValue();
        ServiceComponents loggerService = (ServiceComponents) ServiceLocator.loggerService.getValue();
        Intrinsics.checkNotNullParameter(dspInitializer, "dspInitializer");
        Intrinsics.checkNotNullParameter(activityLifecycleNotifier, "activityLifecycleNotifier");
        Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
        Intrinsics.checkNotNullParameter(tcfRepository, "tcfRepository");
        Intrinsics.checkNotNullParameter(billingRepository, "billingRepository");
        Intrinsics.checkNotNullParameter(eventTrackingRepository, "eventTrackingRepository");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(inspectService, "inspectService");
        Intrinsics.checkNotNullParameter(loggerService, "loggerService");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A null sdkHash falls back to the manifest meta-data value. When that is also missing,
        // the error is logged and an empty string is stored, so the later steps still run.
        if (str == null) {
            str = (String) metadataRepository.privonorManifest.sdkHash.getValue();
            if (str == null) {
                Lazy lazy2 = WaveLogger.logger;
                WaveLogger.logError(new AdError2("\n                    Make sure you add your sdk hash to manifest file\n                    as meta data for this key: 'io.privonor.wave.sdk.hash'\n                    ", null, 6), "Missing Sdk Hash");
                str = "";
            }
        }
        // The resolved hash is stored in the repository's userId field.
        metadataRepository.userId = str;
        Boolean bool = Boolean.TRUE;
        // consentChecked is set to true here.
        tcfRepository.consentChecked.set(bool != null ? bool.booleanValue() : ((Boolean) tcfRepository.manifest.tcfEnabled.getValue()).booleanValue());
        // The lifecycle notifier, billing, event tracking, config, inspection, logging and DSP
        // registrations run one after another on the calling thread, in this order.
        activityLifecycleNotifier.register();
        billingRepository.initialize();
        eventTrackingRepository.registerListeners();
        // The stored config version uses -1 as its "absent" marker, which becomes null for
        // updateConfig. A stored 5 is passed as 5.
        int i = tcfRepository.prefs.getPreferences().getInt("io.privonor_CURRENT_CONFIG_VERSION", -1);
        configRepository.updateConfig(i != -1 ? Integer.valueOf(i) : null);
        inspectService.registerListeners();
        loggerService.register();
        dspInitializer.register();
        // The listener is called only after every registration above has returned, and it runs on
        // the UI executor instead of the calling thread. An exception in any earlier step means it
        // is never called.
        PrivonorExecutorsKt.uiExecutor(new InitializationCompletedAction(listener));
        return Unit.INSTANCE;
    }
}
