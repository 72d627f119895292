/*
 * Shared factory whose invoke builds a new ManifestDependencies around the MetaDataReader taken
 * from ServiceLocator.metaDataReader on each call.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory6 extends Lambda implements Function0 {
    public static final ServiceFactory6 instance = new ServiceFactory6();

    public ServiceFactory6() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new ManifestDependencies((MetaDataReader) ServiceLocator.metaDataReader.getValue());
    }
}
