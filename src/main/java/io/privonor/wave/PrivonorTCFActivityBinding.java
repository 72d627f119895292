package io.privonor.wave;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the activity_privonor_tcf layout, the first TCF consent layer.
 * The caller looks the views up and hands them in; getRoot returns the LinearLayout root.
 */
public final class PrivonorTCFActivityBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button acceptButton;
    public final Button changeChoicesButton;
    public final TextView layerTitle;
    public final TextView mainScreenDescription;

    public PrivonorTCFActivityBinding(LinearLayout root, Button acceptButton,
            Button changeChoicesButton, TextView layerTitle, TextView mainScreenDescription) {
        this.root = root;
        this.acceptButton = acceptButton;
        this.changeChoicesButton = changeChoicesButton;
        this.layerTitle = layerTitle;
        this.mainScreenDescription = mainScreenDescription;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
