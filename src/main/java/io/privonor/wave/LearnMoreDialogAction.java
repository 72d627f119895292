/*
 * Opens a LearnMoreDialog showing the string it is invoked with, nested under the owning
 * AdvertisingPreferencesDialog.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LearnMoreDialogAction extends Lambda implements Function1 {
    public final AdvertisingPreferencesDialog fragment;

    public LearnMoreDialogAction(AdvertisingPreferencesDialog advertisingPreferencesDialog) {
        super(1);
        this.fragment = advertisingPreferencesDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // A null argument throws here before any dialog is created.
        Intrinsics.checkNotNull(text);
        // The tag lets the child fragment manager look this dialog up later.
        new LearnMoreDialog(text).show(this.fragment.getChildFragmentManager(), "TCFLearnMoreDialog");
        return Unit.INSTANCE;
    }
}
