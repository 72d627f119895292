package io.privonor.wave.mediation.adapter.config

import io.privonor.wave.mediation.AdapterManifest
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One network to initialize: its manifest, the credentials from the server's adapter config and
 * how long its initialization may take.
 */
data class AdapterConfig(
    val manifest: AdapterManifest,
    val appId: String?,
    val extraKey: String?,
    val initTimeout: Long,
) {
    // Bit 2 of the mask: no appId; bit 4: no extraKey; bit 8: no timeout, which is then 60 s.
    constructor(
        manifest: AdapterManifest,
        appId: String?,
        extraKey: String?,
        initTimeout: Long,
        mask: Int,
        marker: DefaultConstructorMarker?,
    ) : this(
        manifest,
        if (mask and 2 != 0) null else appId,
        if (mask and 4 != 0) null else extraKey,
        if (mask and 8 != 0) 60_000L else initTimeout,
    )
}
