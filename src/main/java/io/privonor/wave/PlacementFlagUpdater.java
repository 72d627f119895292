/*
 * Toggle callback for an additional vendor row. It stores the new enabled value on the row's
 * AdditionalVendor and mirrors it onto the matching GoogleVendor in the current consent state's
 * TCF configuration. A Google vendor is found by its id used as a string key in googleVendors. Any
 * other vendor is found by scanning googleVendors for an entry whose otherPartnerId equals the
 * vendor id. If the consent state, config, map or match is absent, only the AdditionalVendor
 * changes.
 */
package io.privonor.wave;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacementFlagUpdater extends Lambda implements Function1 {
    public final AdditionalVendorPartnerItem owner;

    public PlacementFlagUpdater(AdditionalVendorPartnerItem additionalVendorPartnerItem) {
        super(1);
        this.owner = additionalVendorPartnerItem;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException for a null argument, and the cast fails for
        // anything that is not a Boolean.
        boolean enabled = ((Boolean) obj).booleanValue();
        AdditionalVendorPartnerItem additionalVendorPartnerItem = owner;
        AdditionalVendorPartner uiModel = additionalVendorPartnerItem.additionalVendorPartner;
        AdditionalVendor additionalVendorPartner = uiModel.additionalVendor;
        additionalVendorPartner.enabled = enabled;
        GoogleVendor vendor = null;
        if (additionalVendorPartner.isGoogle) {
            TcfModel tcfConfig = (TcfModel) additionalVendorPartnerItem.viewModel.consentState.get();
            if (tcfConfig != null) {
                TCFConfig tCFConfig = tcfConfig.tcfConfig;
                Map linkedHashMap = tCFConfig != null ? tCFConfig.googleVendors : null;
                if (linkedHashMap != null) {
                    // Keys are the string form of the numeric id, so id 12 is looked up as "12".
                    vendor = (GoogleVendor) linkedHashMap.get(String.valueOf(uiModel.additionalVendor.id));
                }
            }
            if (vendor != null) {
                vendor.enabled = enabled;
            }
        } else {
            TcfModel tCFConfig2 = (TcfModel) additionalVendorPartnerItem.viewModel.consentState.get();
            if (tCFConfig2 != null) {
                TCFConfig tCFConfig3 = tCFConfig2.tcfConfig;
                Map linkedHashMap2 = tCFConfig3 != null ? tCFConfig3.googleVendors : null;
                if (linkedHashMap2 != null) {
                    Collection values = linkedHashMap2.values();
                    if (values != null) {
                        // The linear search stops at the first match, so if several entries share
                        // an otherPartnerId, only the first one in map iteration order is updated.
                        Iterator it = values.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                Integer num = ((GoogleVendor) next).otherPartnerId;
                                if (num != null && num.equals(uiModel.additionalVendor.id)) {
                                    vendor = (GoogleVendor) next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
            if (vendor != null) {
                vendor.enabled = enabled;
            }
        }
        return Unit.INSTANCE;
    }
}
