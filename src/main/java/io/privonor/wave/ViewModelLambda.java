/*
 * Supplies the AdViewModel for the full-screen ad activity, passing the ad id and view type from
 * the launching intent to SdkViewModelFactory as a Bundle.
 */
package io.privonor.wave;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelLambda extends Lambda implements Function0 {
    public final WaveAdViewActivity activity;

    public ViewModelLambda(WaveAdViewActivity waveAdViewActivity) {
        super(0);
        this.activity = waveAdViewActivity;
    }

    @Override
    public final Object invoke() {
        WaveAdViewActivity this_run = this.activity;
        int state = WaveAdViewActivity.state;

        String adId = this_run.getIntent().getStringExtra("adId");
        String adViewType = this_run.getIntent().getStringExtra("adViewType");

        Bundle bundle;
        // Both extras must be present. If either is missing, the activity is finished, yet an
        // empty Bundle still goes to the factory, so a model is returned rather than null.
        if (adId != null && adViewType != null) {
            bundle = new Bundle();
            bundle.putString("adId", adId);
            bundle.putString("adViewType", adViewType);
        } else {
            // Without ad information there is nothing to show.
            PrivonorExecutorsKt.cpuExecutor(MissingAdInfoLogger.INSTANCE);
            this_run.finish();
            bundle = new Bundle();
        }
        SdkViewModelFactory factory = new SdkViewModelFactory(this_run, bundle);
        // ViewModelProvider keeps one AdViewModel per activity store, so the factory and its
        // Bundle only matter on first creation; later calls return that same model.
        ViewModel model = new ViewModelProvider(this_run, factory).get(AdViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "get(...)");
        return (AdViewModel) model;
    }
}
