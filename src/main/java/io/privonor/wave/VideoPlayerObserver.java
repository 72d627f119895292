package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the VAST events of the video player: each is tracked, and COMPLETE or ERROR moves the
 * screen on from the main video.
 */
public final class VideoPlayerObserver extends Lambda implements Function1 {
    public final VastUIView view;

    public VideoPlayerObserver(VastUIView vastUIView) {
        super(1);
        this.view = vastUIView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String name = (String) obj;
        Intrinsics.checkNotNullParameter(name, "name");
        VastUIView vastUIView = this.view;
        vastUIView.viewModel.trackEvent(name);
        if (Intrinsics.areEqual(name, "COMPLETE") || Intrinsics.areEqual(name, "ERROR")) {
            vastUIView.onStateChanged(vastUIView.mapState(vastUIView.viewModel.stateHandler.getDirection()));
        }
        return Unit.INSTANCE;
    }
}
