/*
 * Shows a partner's data categories as a list in a dialog. onCreateView inflates the layout and
 * stores a binding for it. onViewCreated needs that binding: it sorts the map entries with
 * PairScoreComparator, turns each value into a name and description item, hands them to a lazily
 * created adapter and attaches that adapter to the list.
 */
package io.privonor.wave;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TcfPartnerDataCategoriesDialog extends DialogFragment {
    public LinearRecyclerViewBinding binding;
    /**
     * Each entry's value must be a DataCategory, or the cast in onViewCreated fails.
     */
    public final Map dataCategories;
    /**
     * Created on the first getValue and then reused, so the adapter that receives the list and the
     * adapter set on the view are the same object.
     */
    public final Lazy adapter = LazyKt.lazy(ViewTypeListAdapterFactory.INSTANCE);

    public TcfPartnerDataCategoriesDialog(Map dataCategories) {
        super();
        Intrinsics.checkNotNullParameter(dataCategories, "dataCategories");
        this.dataCategories = dataCategories;
    }

    @Override
    public final int getTheme() {
        return R.style.Theme_PrivonorWave_DialogTheme;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_tcf_partner_data_categories, container, false);
        // The title only has to be present; the list is kept in the binding.
        int missingId = R.id.ad_pref_title;
        // missingId is updated before each lookup so that, if one fails, the exception below names
        // that view's resource.
        if ((TextView) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.data_category_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recyclerView != null) {
                LinearRecyclerViewBinding newBinding = new LinearRecyclerViewBinding((LinearLayout) view, recyclerView);
                Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(...)");
                this.binding = newBinding;
                LinearLayout root = newBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        // Reached when either the title or the list is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WaveLogger.logDebug("TCFPartnerDataCategoriesDialog#onViewCreated: new view");
        // The displayed order comes from the comparator; because the sort is stable, ties keep the
        // map's iteration order.
        List<Pair> sortedList = CollectionsKt.sortedWith(MapsKt.toList(this.dataCategories), new PairScoreComparator());
        ViewTypeListAdapter listAdapter = (ViewTypeListAdapter) this.adapter.getValue();
        // Sized to the list's length, since collectionSizeOrDefault returns a collection's size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedList, 10));
        for (Pair pair : sortedList) {
            // Only the value of each pair is displayed; the key is used only through the sorting
            // step.
            arrayList.add(new DataCategoryItem(((DataCategory) pair.getSecond()).name, ((DataCategory) pair.getSecond()).description));
        }
        listAdapter.submitList(arrayList);
        LinearRecyclerViewBinding currentBinding = this.binding;
        // If onCreateView did not store a binding, this fails with an uninitialized-property error
        // rather than a null dereference.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.rvListView.setAdapter((ViewTypeListAdapter) this.adapter.getValue());
    }
}
