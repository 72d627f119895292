package io.privonor.wave.sdk.adapter

/**
 * What PrivonorWave.enableMintegralAdapter once took; the adapters now come from the server's config.
 */
@Deprecated(message = "Removed: Not required anymore.")
class MintegralAdapterInfo
