/*
 * Sets one enabled flag on every vendor in the current consent model, acting as a one-argument
 * function that takes a Boolean. It reads the consent state from the dialog's view model and walks
 * three maps in turn: GVL vendors, additional vendors and Google vendors. Each vendor object is
 * changed in place, and the function returns Unit.
 */
package io.privonor.wave;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsentFlagsUpdater extends Lambda implements Function1 {
    public final AdvertisingPreferencesDialog viewModel;

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException when the argument is null, so callers must pass a
        // non-null Boolean.
        boolean enabled = (Boolean) obj;
        // Each step tolerates a missing model, config, GVL or map and simply skips that group; an
        // empty map changes nothing.
        TcfModel tcfModel = (TcfModel) this.viewModel.getViewModel().consentState.get();
        TCFConfig tCFConfig = tcfModel != null ? tcfModel.tcfConfig : null;
        GvlModel gvlModel = tCFConfig != null ? tCFConfig.gvl : null;
        if (gvlModel != null) {
            Map map = gvlModel.vendors;
            if (map != null) {
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    ((Vendor) ((Map.Entry) it.next()).getValue()).enabled = enabled;
                }
            }
        }
        // The state is read again for each group, so the three passes can see different models if
        // the state changes between them.
        TcfModel tcfModel2 = (TcfModel) this.viewModel.getViewModel().consentState.get();
        TCFConfig tCFConfig2 = tcfModel2 != null ? tcfModel2.tcfConfig : null;
        Map additionalVendors = tCFConfig2 != null ? tCFConfig2.additionalVendors : null;
        if (additionalVendors != null) {
            Iterator it2 = additionalVendors.entrySet().iterator();
            while (it2.hasNext()) {
                ((AdditionalVendor) ((Map.Entry) it2.next()).getValue()).enabled = enabled;
            }
        }
        TcfModel tcfModel3 = (TcfModel) this.viewModel.getViewModel().consentState.get();
        TCFConfig tCFConfig3 = tcfModel3 != null ? tcfModel3.tcfConfig : null;
        Map googleVendors = tCFConfig3 != null ? tCFConfig3.googleVendors : null;
        if (googleVendors != null) {
            Iterator it3 = googleVendors.entrySet().iterator();
            while (it3.hasNext()) {
                ((GoogleVendor) ((Map.Entry) it3.next()).getValue()).enabled = enabled;
            }
        }
        return Unit.INSTANCE;
    }

    public ConsentFlagsUpdater(AdvertisingPreferencesDialog advertisingPreferencesDialog) {
        super(1);
        this.viewModel = advertisingPreferencesDialog;
    }
}
