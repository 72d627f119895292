package io.privonor.wave.dsp.domain.fullscreen.show.ui;

import android.os.Bundle;

import io.privonor.wave.AdDataObserver;
import io.privonor.wave.AdViewModel;
import io.privonor.wave.AdViewPresenterFactory;
import io.privonor.wave.BaseAdController;
import io.privonor.wave.FinishActivityLambda;
import io.privonor.wave.ViewModelLambda;
import io.privonor.wave.WaveAdUrlHandler;
import io.privonor.wave.WaveAdViewBinding;
import io.privonor.wave.WaveBaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The full-screen ad screen. FullscreenAdShower starts it with the ad's id and view type; the view
 * model loads that ad and the controller (VastUIView for video, MraidUiView for HTML) shows it.
 * The ad's data, click URLs and close events arrive through the view model's LiveData.
 */
public final class WaveAdViewActivity extends WaveBaseActivity {
    public static final int state = 0;
    public static final int staticState = 0;
    public final Lazy viewModel = LazyKt.lazy(new ViewModelLambda(this));
    public final Lazy controller = LazyKt.lazy(new AdViewPresenterFactory(this));
    public WaveAdViewBinding binding;

    public final WaveAdViewBinding getBinding() {
        WaveAdViewBinding waveAdViewBinding = this.binding;
        if (waveAdViewBinding != null) {
            return waveAdViewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WaveAdViewBinding inflate = WaveAdViewBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.root);
        hideSystemBars(inflate.root, inflate.bottomContainer);
        // The controller wires its views before the first data arrives.
        ((BaseAdController) this.controller.getValue()).prepareMainState();
        inflate.close.setOnClickListener(view -> ((BaseAdController) this.controller.getValue()).onCloseClick());
        AdViewModel adViewModel = (AdViewModel) this.viewModel.getValue();
        Function1 adDataObserver = new AdDataObserver(this);
        adViewModel.loading.observe(this, value -> adDataObserver.invoke(value));
        Function1 urlHandler = new WaveAdUrlHandler(this);
        adViewModel.overlay.observe(this, value -> urlHandler.invoke(value));
        Function1 finishAction = new FinishActivityLambda(this);
        adViewModel.closeEvents.observe(this, value -> finishAction.invoke(value));
    }

    /**
     * The back button is ignored: the ad is left through its own close button.
     */
    @Override
    public void onBackPressed() {
    }
}
