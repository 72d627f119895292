/*
 * Wire enum adapter that turns protobuf integer values into AdDisplayType constants: 0 and 1 map
 * to the two known display types.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AdDisplayTypeAdapter extends EnumAdapter {
    public AdDisplayTypeAdapter(KClass kClass, Syntax syntax, AdDisplayType adDisplayType) {
        super(kClass, syntax, adDisplayType);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        AdDisplayType.Companion.getClass();
        if (i == 0) {
            return AdDisplayType.VIEW_THROUGH_ADS;
        }
        // Any other value returns null, and the EnumAdapter base decides how an unknown number is
        // handled.
        if (i != 1) {
            return null;
        }
        return AdDisplayType.STOREKIT_RENDERED_ADS;
    }
}
