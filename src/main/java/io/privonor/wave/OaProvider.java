package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new BillingRequestManager on every invoke and pulls each dependency from ServiceLocator
 * at that moment. The globals must therefore be set up before the first call.
 */
public final class OaProvider extends Lambda implements Function0 {
    public static final OaProvider INSTANCE = new OaProvider();

    public OaProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ServiceLocator instance = ServiceLocator.INSTANCE;
        Application application = ServiceLocator.getApplication();
        // Each getValue initializes its lazy value on first access.
        AdModelFactory adModelFactory = (AdModelFactory) ServiceLocator.adModelFactory.getValue();
        ProtoService protoService = (ProtoService) ServiceLocator.protoService.getValue();
        SentryReporter2 sentryReporter = (SentryReporter2) ServiceLocator.sentryReporter.getValue();
        AppPreferences appPreferences = (AppPreferences) ServiceLocator.appPreferences.getValue();
        AdEventDispatcher adEventDispatcher = (AdEventDispatcher) ServiceLocator.adEventDispatcher.getValue();
        MetadataHeaderProvider metadataHeaderProvider = (MetadataHeaderProvider) ServiceLocator.metadataHeaderProvider.getValue();
        return new BillingRequestManager(application, adModelFactory, protoService, sentryReporter, appPreferences, adEventDispatcher, metadataHeaderProvider);
    }
}
