/*
 * Supplies header maps built from the SDK storage's client info; get, getHeaders and
 * buildSdkHeaders all return the same result.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MetadataHeaderProvider {
    public final SdkStorage metadataRepository;

    public MetadataHeaderProvider(SdkStorage metadataRepository) {
        Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
        this.metadataRepository = metadataRepository;
    }

    /**
     * Builds extra SDK request headers; currently only x-privonor-sdk-hash, and only when a hash is
     * available.
     */
    /** buildSdkHeaders, under the names the billing calls use. */
    public final LinkedHashMap get() {
        return buildSdkHeaders();
    }

    public final LinkedHashMap getHeaders() {
        return buildSdkHeaders();
    }

    public final LinkedHashMap buildSdkHeaders() {
        String hash;
        // A new map is built on each call, so a caller can add its own headers to it without
        // affecting later requests.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        try {
            hash = this.metadataRepository.createClientInfo().hash;
        } catch (Exception e) {
            Lazy lazy = WaveLogger.logger;
            WaveLogger.logDebug("tryOptional WARNING", 4);
            ServiceLocator privonorGlobals = ServiceLocator.INSTANCE;
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.logInfo("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            hash = null;
        }
        if (hash != null) {
            linkedHashMap.put("x-privonor-sdk-hash", hash);
        }
        return linkedHashMap;
    }
}
