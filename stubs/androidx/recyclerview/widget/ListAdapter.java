// Stand-in for androidx.recyclerview.widget.ListAdapter (AndroidX, served by no registry here): an
// adapter over a submitted list. submitList compares the old and new list with the item callback
// (longest common run of the same items) and reports the removed, inserted and changed items, the
// latter with the callback's change payload.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> callback;
    private List<T> items = Collections.emptyList();
    private List<T> submitted;

    protected ListAdapter(DiffUtil.ItemCallback<T> callback) {
        this.callback = callback;
    }

    protected T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void submitList(List<T> list) {
        if (list == submitted) {
            return;
        }
        List<T> old = items;
        List<T> now = list == null ? Collections.<T>emptyList() : new ArrayList<>(list);
        submitted = list;
        items = now;
        int n = old.size();
        int m = now.size();
        // same[i][j]: length of the longest common run of the same items of old[i..] and now[j..]
        int[][] same = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                same[i][j] = callback.areItemsTheSame(old.get(i), now.get(j))
                        ? same[i + 1][j + 1] + 1 : Math.max(same[i + 1][j], same[i][j + 1]);
            }
        }
        int i = 0;
        int j = 0;
        while (i < n || j < m) {
            if (i < n && j < m && callback.areItemsTheSame(old.get(i), now.get(j)) && same[i][j] == same[i + 1][j + 1] + 1) {
                if (!callback.areContentsTheSame(old.get(i), now.get(j))) {
                    notifyItemRangeChanged(j, 1, callback.getChangePayload(old.get(i), now.get(j)));
                }
                i++;
                j++;
            } else if (j < m && (i == n || same[i][j + 1] >= same[i + 1][j])) {
                notifyItemRangeInserted(j, 1);
                j++;
            } else {
                notifyItemRangeRemoved(j, 1);
                i++;
            }
        }
    }
}
