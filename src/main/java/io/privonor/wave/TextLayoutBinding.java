/*
 * View binding with a LinearLayout root and one TextView. getRoot returns the layout, and the text
 * view is exposed as a field for callers to fill.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView titleView;

    public TextLayoutBinding(LinearLayout linearLayout, TextView textView) {
        this.rootLayout = linearLayout;
        this.titleView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
