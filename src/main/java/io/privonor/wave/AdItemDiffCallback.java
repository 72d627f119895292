package io.privonor.wave;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares list items by the items themselves: isSameItem tells whether two are the same row, and
 * a row whose payload changed is rebound with the new payload.
 */
public final class AdItemDiffCallback extends DiffUtil.ItemCallback<BindableItem> {

    @Override
    public final boolean areItemsTheSame(BindableItem oldItem, BindableItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.isSameItem(newItem);
    }

    @Override
    public final boolean areContentsTheSame(BindableItem oldItem, BindableItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getPayload(), newItem.getPayload());
    }

    @Override
    public final Object getChangePayload(BindableItem oldItem, BindableItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return newItem.getPayload();
    }
}
