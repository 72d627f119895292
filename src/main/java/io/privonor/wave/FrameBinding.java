/*
 * View binding that pairs a FrameLayout root with a TextView; getRoot returns the frame so callers
 * can attach the whole layout.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView textView;

    public FrameBinding(FrameLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
