/*
 * List row that shows the consent screen's partners button; tapping its toggle container clears
 * the view model's toggle state. createBinding checks the item_partners view for three child views
 * and wraps two of them in a TextBannerBinding, and bind then sets the localized button text.
 * isSameItem returns false for every item, so no other item is ever reported as the same as this
 * one.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PartnersItem extends BindableItem {
    public final ConsentViewModel viewModel;

    public PartnersItem(ConsentViewModel tcfViewModel) {
        Intrinsics.checkNotNullParameter(tcfViewModel, "tcfViewModel");
        this.viewModel = tcfViewModel;
    }

    @Override
    public final boolean isSameItem(BindableItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return false;
    }

    @Override
    public final int getViewType() {
        return R.layout.item_partners;
    }

    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId always holds the id being looked up, so the failure path at the end names
        // whichever view was absent.
        int missingId = R.id.expandable_indicator;
        // The indicator only has to exist; it is not kept in the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.item_title;
            TextView itemTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (itemTitle != null) {
                missingId = R.id.toggle_container;
                LinearLayout toggleContainer = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                if (toggleContainer != null) {
                    // The root is cast to LinearLayout, so a layout with a different root type
                    // throws ClassCastException here.
                    TextBannerBinding bind = new TextBannerBinding((LinearLayout) view, itemTitle, toggleContainer);
                    // A new click listener is attached on every createBinding call, so each
                    // binding gets its own.
                    toggleContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view2) {
                            PartnersItem.onPartnersClicked(PartnersItem.this, view2);
                        }
                    });
                    return bind;
                }
            }
        }
        // Reached when any of the three views is missing. For example, a layout without item_title
        // fails with that id's resource name in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final void onPartnersClicked(PartnersItem this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Writes null rather than a toggled value, so observers of mutableToggleState receive null
        // on each tap.
        this$0.viewModel.mutableToggleState.setValue(null);
    }

    @Override
    public final void bind(ViewBindingHolder viewHolder, List payloads) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        ViewBinding viewBinding = viewHolder.binding;
        TextBannerBinding textBannerBinding = null;
        // A binding of any other type is skipped, leaving its text as it was.
        if (viewBinding instanceof TextBannerBinding) {
            textBannerBinding = (TextBannerBinding) viewBinding;
        }
        if (textBannerBinding != null) {
            textBannerBinding.textView.setText(this.viewModel.getLocalizedString(R.string.consent_view_partners_button));
        }
    }
}
