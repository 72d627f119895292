// Stand-in for androidx.recyclerview.widget.DiffUtil (AndroidX, served by no registry here): the
// item callback a ListAdapter compares its old and new lists with.
package androidx.recyclerview.widget;

public final class DiffUtil {
    private DiffUtil() {
    }

    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);

        public Object getChangePayload(T oldItem, T newItem) {
            return null;
        }
    }
}
