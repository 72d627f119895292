// Stand-in for androidx.recyclerview.widget.DividerItemDecoration (AndroidX, served by no registry
// here): draws the theme's list divider between the items of a RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    void applyTo(LinearLayout content) {
        if (divider != null) {
            content.setDividerDrawable(divider);
            content.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }
}
