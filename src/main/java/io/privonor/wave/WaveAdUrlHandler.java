/*
 * Callback for a URL string from the ad view. A null or empty string does nothing. Otherwise it
 * tries to open the URL externally from the activity. If that call returns false, it passes an
 * UnableToLaunchUrlAction for the view model and URL to cpuExecutor, which sends the failure to
 * the event log with the current ad's tracking params.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WaveAdUrlHandler extends Lambda implements Function1 {
    public final WaveAdViewActivity activity;

    public WaveAdUrlHandler(WaveAdViewActivity waveAdViewActivity) {
        super(1);
        this.activity = waveAdViewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String urlString = (String) obj;
        if (urlString != null) {
            if (urlString.length() == 0) {
                return Unit.INSTANCE;
            }
            WaveAdViewActivity waveAdViewActivity = this.activity;
            Intrinsics.checkNotNull(urlString);
            int state = WaveAdViewActivity.staticState;
            waveAdViewActivity.getClass();
            // openExternalUrl signals failure by returning false. Only that case reaches the
            // logging path.
            if (!UrlLauncherKt.openExternalUrl(waveAdViewActivity, urlString)) {
                AdViewModel adViewModel = (AdViewModel) waveAdViewActivity.viewModel.getValue();
                adViewModel.getClass();
                Intrinsics.checkNotNullParameter(urlString, "url");
                // The logging action is handed to cpuExecutor rather than run inline on this call.
                PrivonorExecutorsKt.cpuExecutor(new UnableToLaunchUrlAction(adViewModel, urlString));
            }
        }
        return Unit.INSTANCE;
    }
}
