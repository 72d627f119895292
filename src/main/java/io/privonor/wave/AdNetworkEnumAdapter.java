/*
 * Decodes wire enum integers into AdFormat4 constants for the Wire runtime.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AdNetworkEnumAdapter extends EnumAdapter<AdFormat4> {
    public AdNetworkEnumAdapter(KClass kClass, Syntax syntax, AdFormat4 defaultValue) {
        super(kClass, syntax, defaultValue);
    }

    @Override
    public final AdFormat4 fromValue(int i) {
        AdFormat4 network;
        // Codes 0 through 6 each map to exactly one constant in declaration order, so 0 gives
        // UNSUPPORTED and 2 gives PRIVONOR. Any other code, including negatives, returns null,
        // which leaves unknown values to the EnumAdapter base's own handling rather than to the
        // default given at construction.
        switch (i) {
            case 0:
                network = AdFormat4.UNSUPPORTED;
                break;
            case 1:
                network = AdFormat4.NONE;
                break;
            case 2:
                network = AdFormat4.PRIVONOR;
                break;
            case 3:
                network = AdFormat4.MINTEGRAL;
                break;
            case 4:
                network = AdFormat4.VUNGLE;
                break;
            case 5:
                network = AdFormat4.META;
                break;
            case 6:
                network = AdFormat4.PANGLE;
                break;
            default:
                network = null;
                break;
        }
        return network;
    }
}
