package io.privonor.wave;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetDialogFactory extends Lambda implements Function0 {
    public final WaveAdViewActivity $activity;

    public BottomSheetDialogFactory(WaveAdViewActivity waveAdViewActivity) {
        super(0);
        this.$activity = waveAdViewActivity;
    }

    /**
     * Each call builds a new dialog, bound to the activity and styled with the SDK's bottom sheet
     * theme.
     */
    @Override
    public final Object invoke() {
        WaveAdViewActivity waveAdViewActivity = this.$activity;
        return new BottomSheetDialog(waveAdViewActivity, R.style.PrivonorWaveBottomSheetDialogTheme);
    }
}
