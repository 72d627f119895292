// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX, served by no registry here): a
// scrolling list that shows one view holder per item of its adapter, in the orientation of its
// LinearLayoutManager (app:layoutManager in the layout, vertical by default). It creates, binds,
// moves and recycles holders as the adapter reports inserted, removed, moved and changed items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every item gets its own view, created and bound at once inside one LinearLayout, unlike
 * RecyclerView, which creates and binds holders only for items on screen and reuses them while
 * scrolling.
 */
public class RecyclerView extends ScrollView {
    private final LinearLayout content;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final Map<Integer, ArrayDeque<ViewHolder>> pool = new HashMap<>();
    private Adapter<?> adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        String name = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("layoutManager".equals(attrs.getAttributeName(i))) {
                name = attrs.getAttributeValue(i);
            }
        }
        // Any other app:layoutManager class name leaves the layout manager null here; RecyclerView
        // creates the named class by reflection.
        setLayoutManager(name == null || name.endsWith("LinearLayoutManager") ? new LinearLayoutManager(context) : null);
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemDecoration {
        abstract void applyTo(LinearLayout content);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /**
     * Only range inserts, removals, changes and a full reset can be reported here; RecyclerView's
     * Adapter also reports moves and single items.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onViewRecycled(VH holder) {
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(attached)) {
                view.rebuild();
            }
        }

        public final void notifyItemRangeInserted(int position, int count) {
            for (RecyclerView view : new ArrayList<>(attached)) {
                view.inserted(position, count);
            }
        }

        public final void notifyItemRangeRemoved(int position, int count) {
            for (RecyclerView view : new ArrayList<>(attached)) {
                view.removed(position, count);
            }
        }

        public final void notifyItemRangeChanged(int position, int count, Object payload) {
            for (RecyclerView view : new ArrayList<>(attached)) {
                view.changed(position, count, payload);
            }
        }

        @SuppressWarnings("unchecked")
        final void bind(ViewHolder holder, int position, List<Object> payloads) {
            onBindViewHolder((VH) holder, position, payloads);
        }

        @SuppressWarnings("unchecked")
        final void recycle(ViewHolder holder) {
            onViewRecycled((VH) holder);
        }
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    /**
     * No onAttachedToRecyclerView or onDetachedFromRecyclerView call reaches either adapter here,
     * unlike RecyclerView.
     */
    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) {
            adapter.attached.remove(this);
            removed(0, holders.size());
            pool.clear();
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.attached.add(this);
            inserted(0, newAdapter.getItemCount());
        }
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        if (manager instanceof LinearLayoutManager) {
            content.setOrientation(((LinearLayoutManager) manager).getOrientation());
        }
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decoration.applyTo(content);
    }

    void rebuild() {
        removed(0, holders.size());
        if (adapter != null) {
            inserted(0, adapter.getItemCount());
        }
    }

    private ViewHolder obtain(int position) {
        int type = adapter.getItemViewType(position);
        ArrayDeque<ViewHolder> free = pool.get(type);
        ViewHolder holder = free != null ? free.poll() : null;
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, type);
            holder.itemViewType = type;
        }
        return holder;
    }

    void inserted(int position, int count) {
        for (int i = 0; i < count; i++) {
            ViewHolder holder = obtain(position + i);
            holders.add(position + i, holder);
            content.addView(holder.itemView, position + i);
        }
        for (int i = 0; i < count; i++) {
            adapter.bind(holders.get(position + i), position + i, Collections.emptyList());
        }
    }

    void removed(int position, int count) {
        for (int i = 0; i < count; i++) {
            ViewHolder holder = holders.remove(position);
            content.removeView(holder.itemView);
            adapter.recycle(holder);
            // This pool keeps every removed holder, where RecyclerView's pool keeps at most five
            // per view type by default.
            pool.computeIfAbsent(holder.itemViewType, t -> new ArrayDeque<>()).add(holder);
        }
    }

    void changed(int position, int count, Object payload) {
        for (int i = position; i < position + count; i++) {
            if (holders.get(i).itemViewType != adapter.getItemViewType(i)) {
                removed(i, 1);
                inserted(i, 1);
            } else {
                adapter.bind(holders.get(i), i, payload == null ? Collections.emptyList() : Collections.singletonList(payload));
            }
        }
    }
}
