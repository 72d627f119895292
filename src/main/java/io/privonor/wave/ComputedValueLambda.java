/*
 * Function that defers MetaDataReader.loadMetaData on the captured reader until it is invoked.
 * Each invoke repeats the call and returns its result.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComputedValueLambda extends Lambda implements Function0 {
    public final MetaDataReader reader;

    public ComputedValueLambda(MetaDataReader metaDataReader) {
        super(0);
        this.reader = metaDataReader;
    }

    @Override
    public final Object invoke() {
        return MetaDataReader.loadMetaData(this.reader);
    }
}
