/*
 * A shared zero-argument function object whose invoke returns an array of every AdTypeEnum
 * constant, and Java enums create a new array on each such call.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgrammaticAdTypesFactory extends Lambda implements Function0 {
    public static final ProgrammaticAdTypesFactory INSTANCE = new ProgrammaticAdTypesFactory();

    public ProgrammaticAdTypesFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AdTypeEnum.values();
    }
}
