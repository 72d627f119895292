/*
 * Handles ad data given to the full-screen ad activity and returns Unit. For a non-null ad it
 * moves the activity's controller to the main view state and forwards any renderer model to it.
 * For an AdItem it also applies the ad to a VastUIView controller and shows the install-button
 * icon from the item's vastUrl.
 */
package io.privonor.wave;

import android.net.Uri;
import android.view.View;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdDataObserver extends Lambda implements Function1 {
    public final WaveAdViewActivity activity;

    public AdDataObserver(WaveAdViewActivity waveAdViewActivity) {
        // The 1 is the arity passed to Kotlin's Lambda base, matching the one argument invoke
        // takes.
        super(1);
        this.activity = waveAdViewActivity;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdBase adBaseData2 = (AdBase) obj;
        WaveLogger.logDebug("WaveAdViewActivity#observeViewModelLiveData: adData is received");
        // A null ad is only logged, and nothing on screen changes.
        if (adBaseData2 != null) {
            WaveAdViewActivity waveAdViewActivity = this.activity;
            ((BaseAdController) waveAdViewActivity.controller.getValue()).onStateChanged(MainViewState.INSTANCE);
            InstallPromptModel installPromptModel = adBaseData2.renderer;
            if (installPromptModel != null) {
                ((BaseAdController) waveAdViewActivity.controller.getValue()).handleEvent(installPromptModel);
            }
            // Only AdItem ads reach the VAST steps below, and every other AdBase stops after the
            // renderer step.
            AdItem vastAd = adBaseData2 instanceof AdItem ? (AdItem) adBaseData2 : null;
            if (vastAd != null) {
                BaseAdController controller = (BaseAdController) waveAdViewActivity.controller.getValue();
                // applyVastAd runs only when the controller also implements VastUIView, but the
                // icon step below runs either way.
                VastUIView vastUIView = controller instanceof VastUIView ? (VastUIView) controller : null;
                if (vastUIView != null) {
                    vastUIView.applyVastAd(vastAd);
                }
                String str = vastAd.vastUrl;
                // Without a vastUrl the icon container keeps its current visibility; otherwise the
                // URI is loaded and visibility 0, View.VISIBLE, reveals it.
                if (str != null) {
                    waveAdViewActivity.getBinding().videoInstallButtonIcon.setImageURI(Uri.parse(str));
                    View videoInstallButtonIconContainer = waveAdViewActivity.getBinding().videoInstallButtonIconContainer;
                    Intrinsics.checkNotNullExpressionValue(videoInstallButtonIconContainer, "videoInstallButtonIconContainer");
                    videoInstallButtonIconContainer.setVisibility(0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
