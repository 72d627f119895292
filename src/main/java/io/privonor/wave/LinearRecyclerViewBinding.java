/*
 * View binding for a layout whose root is a LinearLayout holding one RecyclerView. getRoot returns
 * that LinearLayout for attaching, and callers reach the list through rvListView.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvListView;

    public LinearRecyclerViewBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.rvListView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
