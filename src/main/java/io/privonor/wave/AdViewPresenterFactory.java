/*
 * Supplies the view that renders a full-screen ad, chosen by the render type held in the
 * activity's view model. Each invoke reads the view model and binding from the activity, and the
 * shared web-view state and event registry from ServiceLocator. It then builds a new MraidUiView
 * for MRAID ads or a VastUIView for every other type.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdViewPresenterFactory extends Lambda implements Function0 {
    public final WaveAdViewActivity activity;

    public AdViewPresenterFactory(WaveAdViewActivity waveAdViewActivity) {
        super(0);
        this.activity = waveAdViewActivity;
    }

    @Override
    public final Object invoke() {
        // Switching on a null render type throws NullPointerException, so the state handler must
        // hold a type before this runs; any value other than MRAID takes the VAST branch.
        RenderType adType = ((AdViewModel) this.activity.viewModel.getValue()).stateHandler.getGestureType();
        switch (adType) {
            case MRAID: {
                AdViewModel adViewModel2 = (AdViewModel) this.activity.viewModel.getValue();
                WaveAdViewActivity waveAdViewActivity2 = this.activity;
                WaveAdViewBinding binding2 = waveAdViewActivity2.getBinding();
                WebViewAdState webViewAdState2 = (WebViewAdState) ServiceLocator.webViewState.getValue();
                return new MraidUiView(adViewModel2, binding2, webViewAdState2, (AdEventRegistry) ServiceLocator.adEventRegistry.getValue());
            }
            default: {
                AdViewModel adViewModel = (AdViewModel) this.activity.viewModel.getValue();
                WaveAdViewActivity waveAdViewActivity = this.activity;
                WaveAdViewBinding binding = waveAdViewActivity.getBinding();
                WebViewAdState webViewAdState = (WebViewAdState) ServiceLocator.webViewState.getValue();
                return new VastUIView(adViewModel, binding, webViewAdState, (AdEventRegistry) ServiceLocator.adEventRegistry.getValue());
            }
        }
    }
}
