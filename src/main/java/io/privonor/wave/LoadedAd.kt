package io.privonor.wave

/**
 * A placement whose ad is prepared by its adapter and ready to show.
 */
class LoadedAd(
    @JvmField val retrievedAd: RetrievedAd,
    @JvmField val loadedAt: Long = System.currentTimeMillis(),
) : AdState
