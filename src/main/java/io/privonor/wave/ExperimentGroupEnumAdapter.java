/*
 * Maps wire integers to `AdFormat3` for Wire decoding: 1 gives `CONTROL`, 2 gives `TREATMENT`, and
 * any other value gives null.
 */
package io.privonor.wave;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class ExperimentGroupEnumAdapter extends EnumAdapter<AdFormat3> {
    public ExperimentGroupEnumAdapter(KClass type, Syntax syntax) {
        super(type, syntax, (AdFormat3) null);
    }

    @Override
    public final AdFormat3 fromValue(int value) {
        // Example: `fromValue(2)` fails the first test, passes the second and returns `TREATMENT`,
        // while `fromValue(0)` returns null.
        return value != 1 ? value != 2 ? null : AdFormat3.TREATMENT : AdFormat3.CONTROL;
    }
}
