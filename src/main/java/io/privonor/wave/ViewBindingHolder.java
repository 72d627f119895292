/*
 * Holds a view binding for a RecyclerView row, giving its root view to the ViewHolder, together
 * with the item currently bound to it.
 */
package io.privonor.wave;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;
    public BindableItem boundItem;
    // Listeners an item set on its views; unbinding drops them.
    public Object callbacks;

    public ViewBindingHolder(ViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
