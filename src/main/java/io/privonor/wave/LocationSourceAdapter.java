/*
 * Maps wire integers to GeoType as 1 to GPS_LOCATION, 2 to IP and 3 to USER_PROVIDED; any other
 * value, such as 0 or 4, yields null.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class LocationSourceAdapter extends EnumAdapter<GeoType> {
    public LocationSourceAdapter(KClass kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    public final GeoType fromValue(int value) {
        GeoType.Companion.getClass();
        return value != 1 ? value != 2 ? value != 3 ? null : GeoType.USER_PROVIDED : GeoType.IP : GeoType.GPS_LOCATION;
    }
}
