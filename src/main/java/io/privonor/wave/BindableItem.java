/*
 * Base for list items that render through a ViewBinding. A subclass creates the binding from a
 * view, fills it in bind, reports its view type and decides identity in isSameItem. unbind
 * detaches the holder's callbacks.
 */
package io.privonor.wave;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindableItem {
    /**
     * Shared by every subclass. The first item gets -1, the next -2, and so on.
     */
    public static final AtomicLong idCounter = new AtomicLong(0L);
    // Each item gets a unique negative id
    public final long id = BindableItem.idCounter.decrementAndGet();

    public abstract void bind(ViewBindingHolder holder, List list);

    public abstract ViewBinding createBinding(View view);

    public abstract int getViewType();

    public abstract boolean isSameItem(BindableItem bindableItem);

    public Object getPayload() {
        return null;
    }

    public void unbind(ViewBindingHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Clearing the callbacks leaves a reused holder with none from this item; subclasses that
        // override unbind should call super to keep this.
        holder.callbacks = null;
    }
}
