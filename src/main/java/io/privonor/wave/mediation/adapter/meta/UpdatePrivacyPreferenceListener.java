/*
 * Passes privacy preference changes to a MetaInitializer's updatePrivacySettings, and bases
 * equality and hashing on a function reference to that method. MetaInitializer hands one to each
 * AdapterRegistry it builds after the SDK starts.
 */
package io.privonor.wave.mediation.adapter.meta;

import io.privonor.wave.mediation.adapter.AdapterPrivacyPreference;
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreferenceListener;

import kotlin.Function;
import kotlin.Metadata;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

@Metadata(k = 3, mv = {1, 9, 0}, xi = 48)
final class UpdatePrivacyPreferenceListener implements AdapterPrivacyPreferenceListener, FunctionAdapter {
    final MetaInitializer initializer;

    public UpdatePrivacyPreferenceListener(MetaInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final boolean equals(Object other) {
        // Both interfaces are required, so a plain lambda listener never counts as equal.
        if (!(other instanceof AdapterPrivacyPreferenceListener) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        // Fresh references are built on each call and compared by value, not by identity.
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return new FunctionReferenceImpl(1, this.initializer, MetaInitializer.class, "updatePrivacySettings", "updatePrivacySettings(Lio/privonor/wave/mediation/adapter/AdapterPrivacyPreference;)V", 0);
    }

    @Override
    public final int hashCode() {
        // This uses the same delegate as equals, which keeps the hash consistent with it.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onPrivacyPreferenceChange(AdapterPrivacyPreference adapterPrivacyPreference) {
        // A null coppa value leaves the SDK's mixed-audience setting untouched.
        this.initializer.updatePrivacySettings(adapterPrivacyPreference);
    }
}
