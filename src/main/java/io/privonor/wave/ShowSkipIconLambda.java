/*
 * Shows one skip control on a BaseAdController's binding when invoked as a no-argument function.
 * buttonType chooses which ImageView is used, and all three controls are hidden first so that only
 * the chosen one stays visible. skipButtonType then chooses the drawable for it. The view changes
 * use the controller's binding at the moment of the call, and the lambda returns Unit.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.ImageView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the skip button with the icon depending on the button type and the skip button type.
 */
public final class ShowSkipIconLambda extends Lambda implements Function0 {
    public final ButtonType buttonType;
    public final BaseAdController controller;
    public final SkipButtonType skipButtonType;

    public ShowSkipIconLambda(ButtonType buttonType, BaseAdController controller, SkipButtonType skipButtonType) {
        super(0);
        this.buttonType = buttonType;
        this.controller = controller;
        this.skipButtonType = skipButtonType;
    }

    @Override
    public final Object invoke() {
        ImageView icon;
        // Ordinal 0 selects the close view and ordinal 1 selects skipVideo; any other ordinal
        // throws NoWhenBranchMatchedException before any view is changed.
        switch (buttonType.ordinal()) {
            case 0:
                icon = controller.binding.close;
                break;
            case 1:
                icon = controller.binding.skipVideo;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Every control is hidden before the chosen one is shown, so a control left visible by an
        // earlier call is cleared even when the other button is now picked.
        controller.binding.countdownClose.setVisibility(View.GONE);
        controller.binding.close.setVisibility(View.GONE);
        controller.binding.skipVideo.setVisibility(View.GONE);
        icon.setVisibility(View.VISIBLE);
        // The chosen view is enabled again here, so it can be tapped even if it was disabled
        // before.
        icon.setEnabled(true);
        int iconResource;
        // Ordinal 0 maps to the fast-forward icon, 1 to the skip icon and 2 to the close icon; any
        // other ordinal throws after the visibility changes have already been made.
        switch (skipButtonType.ordinal()) {
            case 0:
                iconResource = R.drawable.ic_privonor_full_ad_fast_forward;
                break;
            case 1:
                iconResource = R.drawable.ic_privonor_full_ad_skip;
                break;
            case 2:
                iconResource = R.drawable.ic_privonor_full_ad_close;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        icon.setImageResource(iconResource);
        return Unit.INSTANCE;
    }
}
