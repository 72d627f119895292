package io.privonor.wave

import com.iab.omid.library.adjoeio.adsession.AdEvents
import com.iab.omid.library.adjoeio.adsession.AdSession
import com.iab.omid.library.adjoeio.adsession.media.MediaEvents

/**
 * The Open Measurement session of one ad in one format, with the event objects made for it. The
 * ad's states and playback events are reported to them.
 */
class OmEventCallback {
    var adSession: AdSession? = null
    var adEvents: AdEvents? = null
    var mediaEvents: MediaEvents? = null

    /** A loaded ad (LoadedState, or VastLoaded for a video) is reported loaded. */
    fun setState(state: Marker2, reason: OmObstructionReason) {
        when (state) {
            is LoadedState, is VastLoaded -> adEvents?.loaded()
            is FinishSignal -> onEvent(state)
        }
    }

    /**
     * A start is the impression (and, for a video, the media start with its duration and volume);
     * quartiles, completion, skips, pauses and resumes go to the media events; the finish signal
     * ends the session.
     */
    fun onEvent(event: Any) {
        when (event) {
            is PlaybackEvent -> when (event.eventName) {
                "START" -> {
                    adEvents?.impressionOccurred()
                    mediaEvents?.start(event.duration ?: 0f, event.volume ?: 1f)
                }
                "FIRSTQUARTILE" -> mediaEvents?.firstQuartile()
                "MIDPOINT" -> mediaEvents?.midpoint()
                "THIRDQUARTILE" -> mediaEvents?.thirdQuartile()
                "COMPLETE" -> mediaEvents?.complete()
                "SKIP" -> mediaEvents?.skipped()
                "PAUSE" -> mediaEvents?.pause()
                "RESUME" -> mediaEvents?.resume()
            }
            is FinishSignal -> {
                adSession?.finish()
                adSession = null
            }
        }
    }
}
