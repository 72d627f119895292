/*
 * Shared factory whose invoke builds a new MediationPrivacyPreferenceNotifier on each call,
 * passing the privacy settings read through getValue from ServiceLocator.privacySettings.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.MediationPrivacyPreferenceNotifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediationNotifierFactory extends Lambda implements Function0 {
    public static final MediationNotifierFactory instance = new MediationNotifierFactory();

    public MediationNotifierFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new MediationPrivacyPreferenceNotifier((PrivacySettings) ServiceLocator.privacySettings.getValue());
    }
}
