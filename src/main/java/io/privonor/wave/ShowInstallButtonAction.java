/*
 * Shows the install button container on a VAST video view and plays the end_to_start_transition
 * animation on it. The animation is loaded with the view model's application context.
 */
package io.privonor.wave;

import android.view.View;
import android.view.animation.AnimationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowInstallButtonAction extends Lambda implements Function0 {
    public final VastUIView holder;

    public ShowInstallButtonAction(VastUIView holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        View installButtonContainer = this.holder.binding.videoInstallButtonContainer;
        Intrinsics.checkNotNullExpressionValue(installButtonContainer, "videoInstallButtonContainer");
        Intrinsics.checkNotNullParameter(installButtonContainer, "<this>");
        // 0 is View.VISIBLE; the container is made visible before the animation starts so the
        // animation can be seen.
        installButtonContainer.setVisibility(0);
        // The same holder is read through its BaseAdController type to reach the binding and the
        // view model.
        BaseAdController baseAdController = this.holder;
        baseAdController.binding.videoInstallButtonContainer.startAnimation(AnimationUtils.loadAnimation(baseAdController.viewModel.application, R.anim.end_to_start_transition));
        return Unit.INSTANCE;
    }
}
