package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Preference provider class for retrieving the hash string used in the privonor Wave SDK.
 * This class reads the string flag from the provided metadata dependencies.
 */
public final class HashPreferenceProvider extends Lambda implements Function0 {

    /**
     * The ManifestDependencies instance that contains necessary metadata.
     */
    public final ManifestDependencies component;

    /**
     * Constructor for HashPreferenceProvider.
     *
     * @param manifestDependencies The metadata dependencies used to retrieve the hash string.
     */
    public HashPreferenceProvider(ManifestDependencies manifestDependencies) {
        super(0);
        // The manifest is read only when invoke runs, and it is reread on every call.
        this.component = manifestDependencies;
    }

    /**
     * Retrieves the hash string from the metadata dependencies.
     *
     * @return The hash string flag from the metadata.
     */
    @Override
    public final Object invoke() {
        // Retrieves the hash string from the metadata reader.
        return MetaDataReader.getStringFlag(
                this.component.manifestReader,
                "io.privonor.wave.sdk.hash"
        );
    }
}
