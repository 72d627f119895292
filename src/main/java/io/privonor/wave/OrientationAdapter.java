/*
 * Wire adapter that turns stored integer values into Orientation constants.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class OrientationAdapter extends EnumAdapter<Orientation> {
    public OrientationAdapter(KClass type, Syntax syntax) {
        super(type, syntax, null);
    }

    @Override
    public final Orientation fromValue(int value) {
        // Maps 1 to PORTRAIT and 2 to LANDSCAPE. Any other value, such as 0 or 3, returns null.
        return value != 1 ? value != 2 ? null : Orientation.LANDSCAPE : Orientation.PORTRAIT;
    }
}
