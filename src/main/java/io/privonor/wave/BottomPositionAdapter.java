/*
 * Wire enum adapter for BottomPosition: wire value 0 maps to BOTTOM and 1 to BOTTOM_RAISED. Any
 * other integer returns null, which EnumAdapter treats as an unknown constant.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class BottomPositionAdapter extends EnumAdapter<BottomPosition> {
    public BottomPositionAdapter(KClass kClass, Syntax syntax, BottomPosition bottomPosition) {
        super(kClass, syntax, bottomPosition);
    }

    @Override
    public final BottomPosition fromValue(int i) {
        BottomPosition.Companion.getClass();
        if (i == 0) {
            return BottomPosition.BOTTOM;
        }
        if (i != 1) {
            return null;
        }
        return BottomPosition.BOTTOM_RAISED;
    }
}
