/*
 * Abstract holder that pairs a fixed value with a Function0 provider. The three-argument
 * constructor ignores its int and delegates to the two-argument one.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;

public abstract class ProvidedValue {
    public final Function0 provider;
    public final Object value;

    public ProvidedValue(Object obj, Function0 function0, int i) {
        this(obj, function0);
    }

    public ProvidedValue(Object obj, Function0 function0) {
        value = obj;
        provider = function0;
        NonOkGrpcFilter nonOkGrpcFilter = NonOkGrpcFilter.INSTANCE;
    }
}
