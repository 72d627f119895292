/*
 * Opens the partner consent dialog as a child of an AdvertisingPreferencesDialog and passes it the
 * view model's two master switch groups. The string argument is ignored.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TcfPartnerDialogLauncher extends Lambda implements Function1 {
    public final AdvertisingPreferencesDialog fragment;

    public TcfPartnerDialogLauncher(AdvertisingPreferencesDialog fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        MasterSwitchGroup enableAll = this.fragment.getViewModel().enableAll;
        // Both groups must be set on the view model before this runs. A null group throws
        // UninitializedPropertyAccessException carrying the given name, and no dialog is shown.
        if (enableAll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enableAll");
        }
        MasterSwitchGroup enableAllPartners = this.fragment.getViewModel().disableAll;
        if (enableAllPartners == null) {
            Intrinsics.throwUninitializedPropertyAccessException("enableAllPartners");
        }
        ConsentDialogFragment consentDialogFragment = new ConsentDialogFragment(enableAll, enableAllPartners);
        consentDialogFragment.show(this.fragment.getChildFragmentManager(), "TCFPartnerDialog");
        return Unit.INSTANCE;
    }
}
