/*
 * Wire enum adapter that turns an Api enum's integer value on the wire into the matching Api
 * constant while decoding.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ApiFrameworkAdapter extends EnumAdapter<Api> {
    public ApiFrameworkAdapter(KClass kClass, Syntax syntax) {
        super(kClass, syntax, null);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final Api fromValue(int i) {
        Api.Companion.getClass();
        // Values 1 through 7 map to constants in order, for example 5 gives MRAID_2. Both 0 and
        // any value outside 1 to 7 return null, so neither has a constant.
        switch (i) {
            case 0:
                return null;
            case 1:
                return Api.VPAID_1;
            case 2:
                return Api.VPAID_2;
            case 3:
                return Api.MRAID_1;
            case 4:
                return Api.ORMMA;
            case 5:
                return Api.MRAID_2;
            case 6:
                return Api.MRAID_3;
            case 7:
                return Api.OMID_1;
            default:
                return null;
        }
    }
}
