/*
 * Binds one additional vendor to a row of the consent list. The row shows the vendor's name, a
 * localized privacy policy button label and a switch set from the vendor's enabled flag. bind
 * casts the holder's binding, fills the views and calls bindListeners. bindListeners wires the
 * title and the arrow to toggleDetails and the policy button to the view model, and hands the
 * switch to the shared master switch group. createBinding builds the typed binding that the list
 * later passes back through the holder, and isSameItem lets the list match rows by vendor.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalVendorPartnerItem extends BindableItem {

    /**
     * The vendor shown by this row; its additionalVendor supplies the name, the policy URL, the
     * enabled state and the id used in the switch key.
     */
    public final AdditionalVendorPartner additionalVendorPartner;

    /**
     * Group shared across rows, which this row's switch joins in bindListeners under its own key.
     */
    public final MasterSwitchGroup enableAll;

    /**
     * Supplies localized strings and receives the policy URL when the button is tapped.
     */
    public final ConsentViewModel viewModel;

    /**
     * All three arguments must be non-null; a null one throws before any field is set.
     */
    public AdditionalVendorPartnerItem(ConsentViewModel consentViewModel, AdditionalVendorPartner additionalVendorPartner, MasterSwitchGroup masterSwitchGroup) {
        Intrinsics.checkNotNullParameter(consentViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(additionalVendorPartner, "additionalVendorPartner");
        Intrinsics.checkNotNullParameter(masterSwitchGroup, "enableAll");
        this.viewModel = consentViewModel;
        this.additionalVendorPartner = additionalVendorPartner;
        this.enableAll = masterSwitchGroup;
    }

    /**
     * Runs on every bind, so a rebound row gets fresh listeners and registers its switch with the
     * group again under the same key. Title and arrow share one toggle, so tapping either has the
     * same effect.
     */
    public final void bindListeners(ItemAdditionalVendorPartnerBinding binding) {
        binding.itemTitle.setOnClickListener(view -> onTitleClick(this, binding, view));
        binding.expandableIndicator.setOnClickListener(view -> onArrowClick(this, binding, view));
        binding.partnerPrivacyPolicyButton.setOnClickListener(view -> onPrivacyPolicyClick(this, view));
        SwitchCompat itemSwitch = binding.itemSwitch;
        Intrinsics.checkNotNullExpressionValue(itemSwitch, "itemSwitch");
        // The key is "av-" followed by the vendor id, so vendor 42 joins the group as "av-42"; the
        // PlacementFlagUpdater is given this item.
        this.enableAll.addChild("av-" + this.additionalVendorPartner.additionalVendor.id, itemSwitch, new PlacementFlagUpdater(this));
    }

    public static final void onTitleClick(AdditionalVendorPartnerItem additionalVendorPartnerItem, ItemAdditionalVendorPartnerBinding binding, View view) {
        Intrinsics.checkNotNullParameter(additionalVendorPartnerItem, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        toggleDetails(binding);
    }

    /**
     * Posts the vendor's pp URL to the view model's mutableFlags; a null view model or URL throws
     * instead of posting.
     */
    public static final void onPrivacyPolicyClick(AdditionalVendorPartnerItem additionalVendorPartnerItem, View view) {
        Intrinsics.checkNotNullParameter(additionalVendorPartnerItem, "this$0");
        ConsentViewModel consentViewModel = additionalVendorPartnerItem.viewModel;
        String textUrl = additionalVendorPartnerItem.additionalVendorPartner.additionalVendor.pp;
        Objects.requireNonNull(consentViewModel);
        Intrinsics.checkNotNullParameter(textUrl, "textUrl");
        consentViewModel.mutableFlags.postValue(textUrl);
    }

    public static final void onArrowClick(AdditionalVendorPartnerItem additionalVendorPartnerItem, ItemAdditionalVendorPartnerBinding binding, View view) {
        Intrinsics.checkNotNullParameter(additionalVendorPartnerItem, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        toggleDetails(binding);
    }

    /**
     * Does nothing when the holder carries a binding of another type, leaving the views untouched.
     */
    @Override // io.privonor.wave.BindableItem
    public final void bind(ViewBindingHolder viewHolder, List payloads) {
        ItemAdditionalVendorPartnerBinding binding;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        ViewBinding viewBinding = viewHolder.binding;
        if (viewBinding instanceof ItemAdditionalVendorPartnerBinding) {
            binding = (ItemAdditionalVendorPartnerBinding) viewBinding;
        } else {
            binding = null;
        }
        if (binding != null) {
            binding.itemTitle.setText(this.additionalVendorPartner.additionalVendor.name);
            binding.partnerPrivacyPolicyButton.setText(this.viewModel.getLocalizedString(R.string.consent_view_partner_pp_button));
            binding.itemSwitch.setChecked(this.additionalVendorPartner.additionalVendor.enabled);
            bindListeners(binding);
        }
    }

    @Override // io.privonor.wave.BindableItem
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = R.id.expandable_indicator;
        ImageView expandableIndicator = (ImageView) ViewBindings.findChildViewById(view, id);
        if (expandableIndicator != null) {
            id = R.id.item_switch;
            SwitchCompat itemSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (itemSwitch != null) {
                id = R.id.item_title;
                TextView itemTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (itemTitle != null) {
                    id = R.id.partner_privacy_policy_button;
                    TextView partnerPrivacyPolicyButton = (TextView) ViewBindings.findChildViewById(view, id);
                    if (partnerPrivacyPolicyButton != null) {
                        id = R.id.toggle_container;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                            return new ItemAdditionalVendorPartnerBinding((LinearLayout) view, expandableIndicator, itemSwitch, itemTitle, partnerPrivacyPolicyButton);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // io.privonor.wave.BindableItem
    public final int getViewType() {
        // The layout resource id doubles as the view type, so all rows using this layout share one
        // view type.
        return R.layout.item_additional_vendor_partner;
    }

    /**
     * Two rows match only when the other is also this item type and their vendors are equal by
     * equals; the view model and group play no part.
     */
    @Override // io.privonor.wave.BindableItem
    public final boolean isSameItem(BindableItem bindableItem) {
        AdditionalVendorPartnerItem additionalVendorPartnerItem;
        Intrinsics.checkNotNullParameter(bindableItem, "item");
        if (bindableItem instanceof AdditionalVendorPartnerItem) {
            additionalVendorPartnerItem = (AdditionalVendorPartnerItem) bindableItem;
        } else {
            additionalVendorPartnerItem = null;
        }
        if (additionalVendorPartnerItem != null && Intrinsics.areEqual(this.additionalVendorPartner.additionalVendor, additionalVendorPartnerItem.additionalVendorPartner.additionalVendor)) {
            return true;
        }
        return false;
    }

    /**
     * Drops the holder's callbacks; the click listeners set in bindListeners stay on the views
     * until the next bind replaces them.
     */
    @Override // io.privonor.wave.BindableItem
    public final void unbind(ViewBindingHolder viewBindingHolder) {
        Intrinsics.checkNotNullParameter(viewBindingHolder, "holder");
        viewBindingHolder.callbacks = null;
    }

    // Shows or hides the privacy policy button and flips the arrow accordingly
    public static void toggleDetails(ItemAdditionalVendorPartnerBinding binding) {
        boolean isVisible;
        View view = binding.partnerPrivacyPolicyButton;
        Intrinsics.checkNotNullExpressionValue(view, "partnerPrivacyPolicyButton");
        // 0 is View.VISIBLE; GONE and INVISIBLE both count as hidden, so a hidden button is made
        // visible on the next tap.
        if (view.getVisibility() == 0) {
            isVisible = true;
        } else {
            isVisible = false;
        }
        if (isVisible) {
            View view2 = binding.partnerPrivacyPolicyButton;
            Intrinsics.checkNotNullExpressionValue(view2, "partnerPrivacyPolicyButton");
            Intrinsics.checkNotNullParameter(view2, "<this>");
            // 8 is View.GONE, so the collapsed button takes no space in the row.
            view2.setVisibility(8);
            binding.expandableIndicator.setImageResource(R.drawable.privonor_arrow_right);
        }
        // isVisible was read before the first branch changed anything, so exactly one branch runs
        // per call.
        if (!isVisible) {
            View view3 = binding.partnerPrivacyPolicyButton;
            Intrinsics.checkNotNullExpressionValue(view3, "partnerPrivacyPolicyButton");
            Intrinsics.checkNotNullParameter(view3, "<this>");
            view3.setVisibility(0);
            binding.expandableIndicator.setImageResource(R.drawable.privonor_arrow_down);
        }
    }
}
