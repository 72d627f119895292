/*
 * Deferred factory that builds a new Android GestureDetector from the captured Context and the
 * VastPlayer's gestureListener each time it is invoked.
 */
package io.privonor.wave;

import android.content.Context;
import android.view.GestureDetector;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.vast.VastPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GestureDetectorFactory extends Lambda implements Function0 {
    public final Context context;
    public final VastPlayer player;

    public GestureDetectorFactory(Context context, VastPlayer player) {
        super(0);
        this.context = context;
        this.player = player;
    }

    @Override // kotlin2.jvm.functions.Function0
    public Object invoke() {
        // gestureListener is read at call time, not at construction, so the detector uses
        // whichever listener the player holds then.
        return new GestureDetector(this.context, this.player.gestureListener);
    }
}
