/*
 * Decodes Wire enum numbers for FeatureEnum: 1 through 4 map to IP2LOCATION, NEUSTAR, MAXMIND and
 * NETACUITY in that order, and any other number, including 0 or a negative one, yields null.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GeoProviderEnumAdapter extends EnumAdapter<FeatureEnum> {
    public GeoProviderEnumAdapter(KClass kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final FeatureEnum fromValue(int value) {
        FeatureEnum.Companion.getClass();
        if (value == 1) {
            return FeatureEnum.IP2LOCATION;
        }
        if (value == 2) {
            return FeatureEnum.NEUSTAR;
        }
        if (value == 3) {
            return FeatureEnum.MAXMIND;
        }
        if (value != 4) {
            return null;
        }
        return FeatureEnum.NETACUITY;
    }
}
