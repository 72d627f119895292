/*
 * Timer task that reports playback progress of a VastPlayer. Each timer tick posts the update onto
 * the player's handler, so the media player is queried on that handler's thread. A tick is skipped
 * while the handler is null.
 */
package io.privonor.wave;

import android.os.Handler;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.vast.VastPlayer;

import java.util.TimerTask;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackProgressTimerTask extends TimerTask {

    public final VastPlayer player;

    public PlaybackProgressTimerTask(VastPlayer vastPlayer) {
        this.player = vastPlayer;
    }

    public static final void updatePlaybackProgress(VastPlayer vastPlayer, PlaybackProgressTimerTask task) {
        Intrinsics.checkNotNullParameter(vastPlayer, "");
        Intrinsics.checkNotNullParameter(task, "");
        try {
            // Progress, as current position and duration, is reported only while the media player
            // is playing.
            if (vastPlayer.mediaPlayer.isPlaying()) {
                vastPlayer.onProgressUpdate(
                        new Dimensions(
                                vastPlayer.mediaPlayer.getCurrentPosition(),
                                vastPlayer.getDuration()
                        )
                );
            }
        } catch (Exception exception) {
            Lazy logger = WaveLogger.logger;
            WaveLogger.log("Layout timer error: " + exception, 6);
            // Any failure cancels this task, so the timer stops scheduling further ticks.
            task.cancel();
        }
    }

    @Override
    public final void run() {
        VastPlayer vastPlayer = this.player;
        Handler handler = vastPlayer.handler;
        if (handler != null) {
            handler.post(() -> updatePlaybackProgress(vastPlayer, this));
        }
    }
}
