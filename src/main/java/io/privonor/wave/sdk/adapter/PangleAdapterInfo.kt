package io.privonor.wave.sdk.adapter

/**
 * What PrivonorWave.enablePangleAdapter once took; the adapters now come from the server's config.
 */
@Deprecated(message = "Removed: Not required anymore.")
class PangleAdapterInfo
