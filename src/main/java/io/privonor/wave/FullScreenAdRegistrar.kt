package io.privonor.wave

import io.privonor.wave.threading.ioExecutor

/**
 * Registers a loaded full-screen ad and starts downloading its dependencies.
 *
 * @property repository The ad repository.
 * @property tracker The ad interaction tracker.
 * @property placementId The placement identifier.
 * @property adResponse The bid response information.
 */
class FullScreenAdRegistrar(
    val repository: AdManager,
    val tracker: AdCallback,
    val placementId: String,
    val adResponse: RequestAdResponse
) : (AdBase) -> Unit {

    /**
     * Registers the loaded AdBase in the ads holder and starts fetching the download dependencies.
     *
     * Depending on the type of AdBase (AdItem or MraidAd), the matching factory creates a JSON representation
     * of the ad, which is stored in the shared preferences under a key made by joining `PRIVONOR_DSP_AD`
     * with the ad's ID. Serialization errors are reported as warnings and skip the storing.
     * Then the tracker is started and, if the response carries a dependency, its download is triggered.
     *
     * @param ad The full-screen ad.
     */
    override fun invoke(ad: AdBase) {
        WaveLogger.logDebug("Registering a new full screen ad. Id: ${ad.adId}")

        val adsHolder = repository.adsHolder
        // The ad is held in memory before serialization, so it stays available even when storing
        // it below fails.
        adsHolder.cache.put(ad.adId, ad)

        val json = try {
            // A render type without a JSON form throws here. A cast that does not match the render type throws and is treated like a
            // serialization error.
            when (ad.renderType) {
                RenderType.VAST -> AdItem.companion.toJSONObject(ad as AdItem)
                RenderType.MRAID -> MraidAd.FACTORY.toJSONObject(ad as MraidAd)
                else -> throw IllegalStateException("No JSON form for ${ad.renderType}")
            }.toString()
        } catch (e: Exception) {
            WaveLogger.log("tryOptional WARNING", 4)
            if (ServiceLocator.isInitialized()) {
                ServiceLocator.errorReporter.value.reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, emptyMap())
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);")
            }
            null
        }
        // Key example: adId "42" is stored under "PRIVONOR_DSP_AD_42".
        json?.let { adsHolder.prefs.put(it, arrayOf("PRIVONOR_DSP_AD", ad.adId).joinToString("_")) }

        // Started whether or not the JSON was stored.
        tracker.start()

        // initiate full screen ad dependencies download
        val dependency = adResponse.bidResponse.ext?.privonorExt?.installPrompt
        if (dependency != null) {
            val downloader = repository.privonorFileDownloader
            val url = dependency.templateUrl
            // Runs on the IO executor. Success is reported with placementId, and failure with the
            // whole adResponse.
            ioExecutor {
                MediaFileDownloader(
                    url, downloader,
                    InstallPromptHandler(repository, placementId, dependency),
                    DownloadFailureLogger(repository, adResponse)
                ).invoke()
            }
        }
    }
}
