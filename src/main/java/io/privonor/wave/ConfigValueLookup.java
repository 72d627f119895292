/*
 * Function that, each time it is invoked, reads a boolean flag from the dependencies' manifest
 * reader and returns it boxed.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigValueLookup extends Lambda implements Function0 {

    public final ManifestDependencies source;

    public ConfigValueLookup(ManifestDependencies dependencies) {
        super(0);
        this.source = dependencies;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.source.manifestReader.getBooleanFlag(""));
    }
}
