package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new BillingRequestManager on every invoke and pulls each dependency from PrivonorGlobals
 * at that moment. The globals must therefore be set up before the first call.
 */
public final class OaProvider extends Lambda implements Function0 {
    public static final OaProvider INSTANCE = new OaProvider();

    public OaProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        PrivonorGlobals instance = PrivonorGlobals.INSTANCE;
        Application application = PrivonorGlobals.getApplication();
        // Each getValue initializes its lazy value on first access.
        AdModelFactory adModelFactory = (AdModelFactory) PrivonorGlobals.adModelFactory.getValue();
        ProtoService protoService = (ProtoService) PrivonorGlobals.protoService.getValue();
        SentryReporter2 sentryReporter = (SentryReporter2) PrivonorGlobals.sentryReporter.getValue();
        AppPreferences appPreferences = (AppPreferences) PrivonorGlobals.appPreferences.getValue();
        AdEventDispatcher adEventDispatcher = (AdEventDispatcher) PrivonorGlobals.adEventDispatcher.getValue();
        MetadataHeaderProvider metadataHeaderProvider = (MetadataHeaderProvider) PrivonorGlobals.metadataHeaderProvider.getValue();
        return new BillingRequestManager(application, adModelFactory, protoService, sentryReporter, appPreferences, adEventDispatcher, metadataHeaderProvider);
    }
}
