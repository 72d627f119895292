package io.privonor.wave;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the item_data_category layout, one data category row.
 * The caller looks the views up and hands them in; getRoot returns the LinearLayout root.
 */
public final class ItemDataCategoryBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView dataCategoryDescription;
    public final TextView dataCategoryTitle;

    public ItemDataCategoryBinding(LinearLayout root, TextView dataCategoryDescription,
            TextView dataCategoryTitle) {
        this.root = root;
        this.dataCategoryDescription = dataCategoryDescription;
        this.dataCategoryTitle = dataCategoryTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
