/*
 * Wire enum adapter for AdFormat2: wire values 1 through 10 map to the VAST and DAAST constants,
 * and no default constant is given to EnumAdapter. The numbering does not follow version order:
 * values 4 to 6 are the wrapper forms of 1 to 3, and 7 and 8 are VAST 4.0 and its wrapper.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class VastVersionAdapter extends EnumAdapter<AdFormat2> {
    public VastVersionAdapter(KClass kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    @Override
    public final AdFormat2 fromValue(int i) {
        AdFormat2.Companion.getClass();
        switch (i) {
            case 1:
                return AdFormat2.VAST_1_0;
            case 2:
                return AdFormat2.VAST_2_0;
            case 3:
                return AdFormat2.VAST_3_0;
            case 4:
                return AdFormat2.VAST_1_0_WRAPPER;
            case 5:
                return AdFormat2.VAST_2_0_WRAPPER;
            case 6:
                return AdFormat2.VAST_3_0_WRAPPER;
            case 7:
                return AdFormat2.VAST_4_0;
            case 8:
                return AdFormat2.VAST_4_0_WRAPPER;
            case 9:
                return AdFormat2.DAAST_1_0;
            case 10:
                return AdFormat2.DAAST_1_0_WRAPPER;
            // Zero and any value outside 1 to 10 return null, which EnumAdapter treats as an
            // unknown constant.
            default:
                return null;
        }
    }
}
