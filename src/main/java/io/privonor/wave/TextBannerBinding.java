/*
 * View binding that keeps a LinearLayout root and a TextView, with getRoot returning that root as
 * the View the binding stands for.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextBannerBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textView;

    public TextBannerBinding(LinearLayout root, TextView textView, LinearLayout layout) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
