package io.privonor.wave

import io.privonor.wave.threading.ioExecutor
import io.privonor.wave.threading.uiExecutor

class AdManager(
    @JvmField val adsHolder: PrefCache,
    @JvmField val mraidEngine: WebViewAdState,
    @JvmField val sentry: SentryReporter2,
    @JvmField val privonorFileDownloader: CacheManager,
    @JvmField val vastProcessor: AdLoadSource
) {

    /**
     * Only markup that is not MRAID_2 and contains both "<VAST" and "</VAST>" takes the VAST path.
     * An MRAID_2 response with VAST tags still goes to the web view.
     */
    fun loadAd(id: String, response: RequestAdResponse, listener: AdCallback) {
        val callback2 = FullScreenAdRegistrar(this, listener, id, response)
        val errorCallback = ExceptionMessageHandler(listener)

        // VAST markup is processed off the main thread; anything else goes to the MRAID engine on the UI thread
        if (response.bidResponse.api != Api.MRAID_2 && response.bidResponse.adMarkup.contains("<VAST") && response.bidResponse.adMarkup.contains("</VAST>")) {
            ioExecutor(
                LoadAndDispatchTask(
                    vastProcessor,
                    response.bidResponse.adMarkup,
                    VastResponseHandler(response, this, id, callback2),
                    VastErrorHandler(this, response, errorCallback)
                )
            )
        } else {
            uiExecutor(
                WebViewSetupLambda(
                    mraidEngine,
                    null,
                    true,
                    ContentLoadLambda(response, this, id, callback2),
                    WebViewNoOpCallback.instance
                )
            )
        }
    }

    /**
     * Clears both the in-memory entry and the stored one, whose key for id abc is
     * PRIVONOR_DSP_AD_abc.
     * An MRAID ad is done with the shared MRAID engine too: its page is destroyed and the flags reset
     * on the UI thread, so the next ad's load preloads its own page. A VAST ad leaves the engine, and
     * an MRAID ad's page preloaded there, alone.
     */
    fun removeAd(id: String) {
        val mraid = adsHolder.cache[id] is MraidAd
        adsHolder.cache.remove(id)
        adsHolder.prefs.remove(arrayOf("PRIVONOR_DSP_AD", id).joinToString("_"))
        if (mraid) uiExecutor { WebViewDestroyer(mraidEngine).invoke() }
    }
}
