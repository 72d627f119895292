/*
 * Wire enum adapter that turns FidelityType wire numbers back into constants: 0 gives
 * VIEW_THROUGH_ADS and 1 gives STOREKIT_RENDERED_ADS.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AdTypeEnumAdapter extends EnumAdapter<FidelityType> {
    public AdTypeEnumAdapter(KClass kClass, Syntax syntax, FidelityType fidelityType) {
        super(kClass, syntax, fidelityType);
    }

    public final FidelityType fromValue(int i) {
        FidelityType.Companion.getClass();
        if (i == 0) {
            return FidelityType.VIEW_THROUGH_ADS;
        }
        // Any other number, negative ones included, maps to null rather than to a constant.
        if (i != 1) {
            return null;
        }
        return FidelityType.STOREKIT_RENDERED_ADS;
    }
}
