/*
 * Wire enum adapter that maps wire numbers to PlacementType: 1 gives VIDEO_INTERSTITIAL, 2 gives
 * VIDEO_REWARDED and 3 gives BANNER.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AdTypeEnumAdapter2 extends EnumAdapter<PlacementType> {
    public AdTypeEnumAdapter2(KClass<PlacementType> kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    @Override
    public final PlacementType fromValue(int value) {
        PlacementType placementType = PlacementType.BANNER;
        PlacementType.Companion.getClass();
        if (value == 1) {
            return PlacementType.VIDEO_INTERSTITIAL;
        }
        if (value == 2) {
            return PlacementType.VIDEO_REWARDED;
        }
        // 0, negatives and any number above 3 give null.
        if (value != 3) {
            return null;
        }
        return placementType;
    }
}
