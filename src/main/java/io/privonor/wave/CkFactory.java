/*
 * A no-argument function object that builds a ConsentManager: each invoke reads five dependencies
 * from ServiceLocator through getValue, casts them to the constructor's parameter types and
 * returns a new manager.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CkFactory extends Lambda implements Function0 {
    public static final CkFactory instance = new CkFactory();

    public CkFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ConsentManager((ConsentPreferencesStore) ServiceLocator.consentPreferencesStore.getValue(), (NetworkRequester) ServiceLocator.networkRequester.getValue(), (SentryReporter2) ServiceLocator.sentryReporter.getValue(), (PreferenceStore) ServiceLocator.adapterConfigSource.getValue(), (ManifestDependencies) ServiceLocator.manifestDependencies.getValue());
    }
}
