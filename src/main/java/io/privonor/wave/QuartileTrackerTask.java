/*
 * Polls a VastPlayer every 250 ms on its handler and fires VAST progress events as playback
 * crosses 0, 25, 50 and 75 percent. The player's quartileIndex counter holds the next quartile to
 * report, so each run fires at most one event and then advances. Rescheduling stops after the
 * third quartile, or when reading the player throws.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.vast.VastPlayer;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Lazy;

public final class QuartileTrackerTask implements Runnable {

    public final VastPlayer player;

    public QuartileTrackerTask(VastPlayer vastPlayer) {
        this.player = vastPlayer;
    }

    @Override
    public final void run() {
        VastPlayer vastPlayer = this.player;
        boolean shouldContinueTracker = true;
        int duration = 0;
        int percent = 0;
        try {
            duration = vastPlayer.getDuration();
            if (duration != 0) {
                // Integer division: position 5100 of duration 20000 gives 25, which meets the
                // threshold of 25 needed when the index is 1.
                percent = (vastPlayer.mediaPlayer.getCurrentPosition() * 100) / duration;
            }
        } catch (Exception e) {
            Lazy lazy = WaveLogger.logger;
            WaveLogger.logTrace("QuartileTimer error: " + e.getMessage(), 6);
            // Stops polling; the error is logged and not rethrown.
            shouldContinueTracker = false;
        }
        // A zero duration skips tracking but still reschedules, so polling waits until the length
        // is known.
        if (shouldContinueTracker && duration != 0) {
            int quartileIndex = vastPlayer.quartileIndex.get();
            // Index 0 needs 0 percent, so the start branch runs on the first poll with a known
            // duration.
            if (percent >= quartileIndex * 25) {
                if (quartileIndex == 0) {
                    // startTracked limits the start action to one dispatch even if this branch is
                    // reached again.
                    if (!vastPlayer.startTracked) {
                        vastPlayer.startTracked = true;
                        EmptyMarker vastPlayerMarker = vastPlayer.marker;
                        if (vastPlayerMarker != null) {
                            AdViewModel controller = ((VastUIView) vastPlayerMarker).viewModel;
                            AdBase activeAd = (AdBase) controller.currentAd.get();
                            if (activeAd != null) {
                                PrivonorExecutorsKt.cpuExecutor(new DispatchAction(controller, activeAd));
                            }
                        }
                    }
                    vastPlayer.dispatchEvent(UnitFunction.INSTANCE);
                } else if (quartileIndex != 1) {
                    if (quartileIndex != 2) {
                        if (quartileIndex == 3) {
                            vastPlayer.trackEvent("THIRDQUARTILE");
                            // the tracker stops after the third quartile
                            shouldContinueTracker = false;
                        }
                    } else {
                        vastPlayer.trackEvent("MIDPOINT");
                    }
                } else {
                    vastPlayer.trackEvent("FIRSTQUARTILE");
                }
                // After the third quartile the index stays at 3 and no further run is posted.
                if (shouldContinueTracker) {
                    vastPlayer.quartileIndex.incrementAndGet();
                }
            }
        }
        if (shouldContinueTracker) {
            VastPlayer.getHandler(this.player).postDelayed(this, 250L);
        }
    }
}
