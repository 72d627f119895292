/*
 * Callback that stores a boolean into the enabled flag of the owning item's partner vendor.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanFlagSetter extends Lambda implements Function1 {
    public final VendorPartnerDetailItem owner;

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails on unboxing before anything is written.
        boolean enabled = (Boolean) obj;
        this.owner.partner.vendor.enabled = enabled;
        return Unit.INSTANCE;
    }

    public BooleanFlagSetter(VendorPartnerDetailItem vendorPartnerDetailItem) {
        super(1);
        this.owner = vendorPartnerDetailItem;
    }
}
