/*
 * Builds its views in code: a full-size VideoView with a black loading overlay stacked on top,
 * which is hidden once the media is prepared. startPlayback only registers the prepare, completion
 * and error listeners; the prepare listener keeps the MediaPlayer, applies the mute state, starts
 * the progress Timer and posts the quartile task to the main-thread Handler. stop, COMPLETE and
 * ERROR tear these down again. Events reach the observer through trackEvent, while taps pass
 * through a lazily built GestureDetector and become clicks on the event listener.
 */
package io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.vast;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import io.privonor.wave.AdLocation;
import io.privonor.wave.Dimensions;
import io.privonor.wave.EmptyMarker;
import io.privonor.wave.GestureDetectorFactory;
import io.privonor.wave.PlaybackProgressTimerTask;
import io.privonor.wave.QuartileTrackerTask;
import io.privonor.wave.VastMediaFile;
import io.privonor.wave.VastUIView;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The VAST video player of the ad screen: a VideoView on Android's MediaPlayer with a loading
 * overlay. It reports the VAST events (START, the quartiles, COMPLETE, ERROR) to its observer and a
 * tap on the video as a click of the VIDEO location.
 */
public final class VastPlayer extends FrameLayout {
    public final VideoView videoView;
    public final LinearLayout loadingOverlay;
    public final ProgressBar progressBar;
    public final TextView statusText;
    /**
     * Bound to the main looper so that posted tasks run on the UI thread; stop clears everything
     * queued on it.
     */
    public final Handler handler;
    public final AtomicInteger quartileIndex;
    public final GestureDetector.SimpleOnGestureListener gestureListener;
    public final Lazy gestureDetector;
    /**
     * Set only when the media is prepared and cleared by stop, so null means no playback is under
     * way; getDuration and applyVolume both check for it.
     */
    public MediaPlayer mediaPlayer;
    public VastMediaFile mediaFile;
    public Function1 observer;
    public EmptyMarker marker;
    public boolean startTracked;
    /**
     * Kept apart from the player so that a mute chosen before prepare still takes effect, because
     * the prepare listener calls applyVolume.
     */
    public boolean muted;
    public Timer progressTimer;

    public VastPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.handler = new Handler(Looper.getMainLooper());
        this.quartileIndex = new AtomicInteger(0);
        this.videoView = new VideoView(context);
        // -1 is MATCH_PARENT, so the video fills the player and is centered in it.
        addView(this.videoView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        this.loadingOverlay = new LinearLayout(context);
        this.loadingOverlay.setOrientation(LinearLayout.VERTICAL);
        this.loadingOverlay.setGravity(Gravity.CENTER);
        this.loadingOverlay.setBackgroundColor(Color.BLACK);
        this.progressBar = new ProgressBar(context);
        this.loadingOverlay.addView(this.progressBar);
        this.statusText = new TextView(context);
        this.statusText.setTextColor(Color.WHITE);
        this.loadingOverlay.addView(this.statusText);
        // Added after the video so it draws on top and covers the surface until the prepare
        // listener sets it to GONE.
        addView(this.loadingOverlay, new FrameLayout.LayoutParams(-1, -1));
        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the detector see the rest of the gesture; without
                // it no single tap would be confirmed.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Only a VastUIView listener receives the click; with any other listener, or none,
                // the tap is still consumed but goes nowhere.
                if (marker instanceof VastUIView) {
                    ((VastUIView) marker).reportClick(AdLocation.VIDEO);
                }
                return true;
            }
        };
        this.gestureDetector = LazyKt.lazy(new GestureDetectorFactory(context, this));
    }

    public static final Handler getHandler(VastPlayer vastPlayer) {
        return vastPlayer.handler;
    }

    public final void setEventListener(EmptyMarker eventListener) {
        this.marker = eventListener;
    }

    public final Uri getVideoUri() {
        VastMediaFile vastMediaFile = this.mediaFile;
        // With no media file set there is nothing to play, so the result is null.
        if (vastMediaFile == null) {
            return null;
        }
        // The downloaded copy plays when there is one; otherwise the media streams from its URL.
        String localPath = vastMediaFile.mediaLocalPath;
        // A null or empty local path falls through to parsing the media file's URL value.
        if (localPath != null && localPath.length() != 0) {
            return Uri.fromFile(new java.io.File(localPath));
        }
        return Uri.parse(vastMediaFile.value);
    }

    public final int getDuration() {
        MediaPlayer player = this.mediaPlayer;
        // Returns 0 before prepare and after stop, because no player is held at those times.
        if (player == null) {
            return 0;
        }
        return player.getDuration();
    }

    /**
     * Plays once the media is prepared: the overlay goes, the quartile tracker polls every 250 ms
     * and the progress timer reports the position every 250 ms.
     */
    public final void startPlayback() {
        // Playback is left to this callback, so the overlay stays up until the media can actually
        // play.
        this.videoView.setOnPreparedListener(mediaPlayer -> {
            this.mediaPlayer = mediaPlayer;
            applyVolume();
            this.loadingOverlay.setVisibility(GONE);
            this.videoView.start();
            // Cancelling first means a second prepare replaces the timer instead of leaving two of
            // them running.
            cancelTimer();
            this.progressTimer = new Timer();
            // A Timer runs its tasks on its own background thread, not on the main handler that
            // the quartile task uses.
            this.progressTimer.schedule(new PlaybackProgressTimerTask(this), 0L, 250L);
            this.handler.post(new QuartileTrackerTask(this));
        });
        this.videoView.setOnCompletionListener(mediaPlayer -> {
            // Stopping the timer before reporting keeps progress updates from arriving after
            // COMPLETE.
            cancelTimer();
            trackEvent("COMPLETE");
        });
        this.videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            cancelTimer();
            this.statusText.setText("Error");
            trackEvent("ERROR");
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            return true;
        });
    }

    public final void stop() {
        cancelTimer();
        // A null token removes every pending callback and message, which stops the posted quartile
        // task.
        this.handler.removeCallbacksAndMessages(null);
        this.videoView.stopPlayback();
        // Dropping the player makes getDuration return 0 and applyVolume do nothing until the next
        // prepare.
        this.mediaPlayer = null;
    }

    public final void toggleMute() {
        this.muted = !this.muted;
        applyVolume();
        // The event names the new state: muting reports MUTE and unmuting reports UNMUTE.
        trackEvent(this.muted ? "MUTE" : "UNMUTE");
    }

    public final void applyVolume() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            // Both channels get the same level: 0 silences the video and 1 plays it at full
            // volume.
            float volume = this.muted ? 0.0f : 1.0f;
            player.setVolume(volume, volume);
        }
    }

    /**
     * Reports START once playback has passed its first poll, then runs the given action.
     */
    public final void dispatchEvent(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The order is fixed: START reaches the observer before the action runs.
        trackEvent("START");
        action.invoke();
    }

    public final void trackEvent(String name) {
        Function1 function1 = this.observer;
        // With no observer the event is dropped, not queued for later.
        if (function1 != null) {
            function1.invoke(name);
        }
    }

    /**
     * Position and duration arrive as width and height: the status line shows the seconds left.
     */
    public final void onProgressUpdate(Dimensions dimensions) {
        // Integer division truncates: a position of 12500 ms in 30000 ms gives 17500 / 1000 = 17,
        // and a position past the end gives a negative value that shows as 0.
        int left = (dimensions.height - dimensions.width) / 1000;
        this.statusText.setText(String.valueOf(Math.max(left, 0)));
    }

    public final void cancelTimer() {
        Timer timer = this.progressTimer;
        if (timer != null) {
            timer.cancel();
        }
        // A cancelled Timer cannot be scheduled again, so it is dropped and startPlayback makes a
        // new one; calling this twice does no harm.
        this.progressTimer = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Because onDown returns true, the player consumes every touch that reaches it.
        return ((GestureDetector) this.gestureDetector.getValue()).onTouchEvent(motionEvent);
    }
}
