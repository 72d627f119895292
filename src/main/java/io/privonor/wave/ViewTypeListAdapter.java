/*
 * RecyclerView list adapter whose items do their own binding. Each BindableItem supplies a view
 * type that also serves as the layout resource to inflate, creates its own ViewBinding, and binds
 * and unbinds itself. The adapter records which item each holder is bound to, so recycling can
 * call that item's unbind. Item diffing is left to AdItemDiffCallback.
 */
package io.privonor.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTypeListAdapter extends ListAdapter {
    public ViewTypeListAdapter() {
        super(new AdItemDiffCallback());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List payloads) {
        ViewBindingHolder holder2 = (ViewBindingHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        BindableItem bindableItem = (BindableItem) getItem(i);
        Intrinsics.checkNotNull(bindableItem);
        Intrinsics.checkNotNullParameter(bindableItem, "baseItem");
        // The item is stored before bind so that onViewRecycled can unbind the same item even if
        // the list has changed in the meantime.
        holder2.boundItem = bindableItem;
        bindableItem.bind(holder2, payloads);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter((ViewBindingHolder) holder, "holder");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        return ((BindableItem) getItem(i)).getViewType();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only the view type is passed in, so the current list is searched for the first item with
        // that type; if none matches, checkNotNull throws.
        int itemCount = getItemCount();
        BindableItem bindableItem = null;
        int index = 0;
        while (true) {
            if (index >= itemCount) {
                break;
            }
            BindableItem bindableItem2 = (BindableItem) getItem(index);
            if (bindableItem2.getViewType() == i) {
                bindableItem = bindableItem2;
                break;
            }
            index++;
        }
        Intrinsics.checkNotNull(bindableItem);
        // The view type is used as a layout resource id, so getViewType must return a valid layout
        // id.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(bindableItem.getViewType(), parent, false);
        Intrinsics.checkNotNull(viewInflate);
        Intrinsics.checkNotNullParameter(viewInflate, "view");
        ViewBinding viewBindingCreateBinding = bindableItem.createBinding(viewInflate);
        return new ViewBindingHolder(viewBindingCreateBinding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ViewBindingHolder holder2 = (ViewBindingHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        BindableItem bindableItem = holder2.boundItem;
        // A holder that was never bound has no item, so it is skipped.
        if (bindableItem != null) {
            bindableItem.unbind(holder2);
        }
    }
}
